package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The showroom's presenter (DataServiceFactory 2). ShowroomView sets view and a fresh job on attach,
 * adds productListener to productSource and itself to billing's listeners, and undoes all of it
 * on detach.
 */
class ShowroomPresenter(
    @JvmField val billing: BillingRepository,
    @JvmField val config: RemoteConfig,
    @JvmField val productSource: ItemListeners,
    @JvmField val sensorSet: SensorSet,
    private val reviewRequester: InAppReviewRequester,
    private val analytics: Analytics
) : CoroutineScope, PurchaseListener {

    @JvmField
    var view: ShowroomView? = null

    @JvmField
    var job: Job? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + (job ?: Job().also { job = it })

    /** A change in the products reloads the list. */
    @JvmField
    val productListener = Runnable { refresh() }

    /**
     * Queries the packs in the background and shows them (UiUpdateBlock kind 8 fills the list,
     * or the placeholder when empty).
     */
    fun refresh() {
        launch(Dispatchers.IO) { ShowroomLoad(this@ShowroomPresenter).invoke(this) }
    }

    /** The buy button's purchase flow for [item] (ShowroomView.onBuyClicked). */
    suspend fun buy(activity: Activity, item: PackItem) = billing.purchase(activity, item)

    // The showroom shows no purchase error; a failed purchase leaves the list as it is.
    override fun onError(error: BuyError) {}

    override fun onPurchaseVerified() = refresh()
}

/**
 * TaskContinuation kind 1, moved: the showroom's load (ShowroomPresenter.refresh). The packs become the list's rows
 * (UiUpdateBlock kind 8 shows them); the sensors pack's row marks which of its sensors this device has.
 */
class ShowroomLoad(val state: Any) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val self = state as ShowroomPresenter
        TaggedDelegate.logDebug()
        val items = (self.billing.queryProducts() as List<*>).filterIsInstance<PackItem>()
        val elements = ArrayList<PackItem>()
        for (item in items) {
            if (item is SpecialPackItem) {
                // A sensor counts as present only when a probe exists for it and that probe finds it.
                for (feature in SensorType.values()) {
                    val flags = self.sensorSet.sensors
                    item.sensors[feature] =
                        if (flags.containsKey(feature)) flags[feature]!!.isAvailable() else false
                }
            }
            elements.add(item)
        }
        val models = elements.map { ShowroomItem(it) }

        withContext(Dispatchers.Main, UiUpdateBlock(self, ArrayList(models), null, 8) as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}
