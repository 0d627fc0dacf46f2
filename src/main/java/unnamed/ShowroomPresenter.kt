package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The showroom's presenter (ServiceFactory2 2). ShowroomView sets view and a fresh job on attach,
 * adds productListener to productSource and itself to billing's listeners, and undoes all of it
 * on detach.
 */
class ShowroomPresenter(
    @JvmField val billing: BillingRepository,
    @JvmField val config: RemoteConfig,
    @JvmField val productSource: ItemListeners,
    private val sensorSet: SensorSet,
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
        launch(Dispatchers.IO) {
            val items = (billing.queryProducts() as List<*>).filterIsInstance<PackItem>()
            // The sensors pack's row shows which of its sensors this device has.
            items.filterIsInstance<SpecialPackItem>().forEach { item ->
                for ((type, probe) in sensorSet.sensors) item.sensors[type] = probe.isAvailable()
            }
            withContext(Dispatchers.Main, UiUpdateBlock(this@ShowroomPresenter, ArrayList(items), null, 8) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** The buy button's purchase flow for [item] (ShowroomView.onBuyClicked). */
    suspend fun buy(activity: Activity, item: PackItem) = billing.purchase(activity, item)

    // The showroom shows no purchase error; a failed purchase leaves the list as it is.
    override fun onError(error: BuyError) {}

    override fun onPurchaseVerified() = refresh()
}
