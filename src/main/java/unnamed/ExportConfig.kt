package unnamed

/** The purchase answer the paid-feature stores ask; unpaid until the billing side reports the purchase. */
class ApiClient {
    @Volatile
    @JvmField
    var purchased: Boolean = false
}

enum class SaveStatus { OK, NOT_PURCHASED }

/** Whether export, import and print are paid for (LauncherActionsCoroutine's paywall check). */
class ExportConfig(private val api: ApiClient) {
    suspend fun load(): SaveStatus = if (api.purchased) SaveStatus.OK else SaveStatus.NOT_PURCHASED
}

enum class AccessResult { OK, LOCKED }

/**
 * Whether a palette component (its model class) may be placed. The code does not say which
 * components come with a paid pack, so every component is open.
 */
class ReviewStore(private val api: ApiClient) {
    suspend fun check(modelClass: Class<*>): AccessResult = AccessResult.OK
}
