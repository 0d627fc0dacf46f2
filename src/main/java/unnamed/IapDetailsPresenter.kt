/*
 * Drives a purchase details screen. It re-queries products from the billing repository, picks the
 * one whose id matches the selected product, stores it and shows it on the activity on Main. It
 * turns purchase errors into a logged event and a dialog, and it asks for an in-app review when a
 * remote flag is on. The coroutineContext getter reads job, so job must be set before any launch.
 * The reload path does nothing without activity, billing readiness and selectedProduct.
 */
package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.iap.details.IapDetailsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class IapDetailsPresenter(
    private val billingClient: BillingRepository,
    private val repository: ItemListeners,
    private val deviceInfo: InAppReviewRequester,
    private val analytics: Analytics,
    private val featureFlags: RemoteConfig
) : CoroutineScope, IapDetailsContract {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    lateinit var job: Job

    var activity: IapDetailsActivity? = null
    var selectedProduct: PackItem? = null

    /**
     * Ignores its argument and delegates to showReviewPrompt.
     */
    private val reviewCallback: (Any?) -> Unit = { _ ->
        showReviewPrompt()
    }

    override fun refreshPurchases() {
        // selectMatchingProduct dereferences selectedProduct with !!, and this null check comes
        // before that.
        if (billingClient.isBillingReady() && selectedProduct != null) {
            // re-query the items in the background
            launch(Dispatchers.IO) { selectMatchingProduct() }
        }
    }

    override fun showReviewPrompt() {
        if (featureFlags.isEnabled("in_app_review_after_purchase")) {
            activity?.let {
                // The string form of the request result is appended to the analytics event name.
                val reviewRequest = deviceInfo.requestReview(it, true)
                val trigger = "show_in_app_review_from_details_$reviewRequest"
                analytics.logEvent(trigger)
            }
        }
    }

    override fun showPurchaseError(error: BuyError) {
        error.name
        TaggedDelegate.logDebug()

        // Without an attached activity, neither the event nor the dialog is produced.
        val activity = activity ?: return
        activity.tracker.logEvent("details_buy_error_" + error.name)

        // Covers all four BuyError values. Disconnected and not-initialized share the
        // service-unavailable message.
        val messageRes = when (error) {
            BuyError.ITEM_ALREADY_OWNED -> R.string.iap_error_owned
            BuyError.BILLING_SERVICE_DISCONNECTED -> R.string.iap_error_service_unavailable
            BuyError.BILLING_UNAVAILABLE -> R.string.iap_error_not_available
            BuyError.BILLING_NOT_INITIALIZED -> R.string.iap_error_service_unavailable
        }
        val message = activity.getString(messageRes)

        val dialog = MaterialDialog(activity)
        dialog.title(text = activity.getString(R.string.iap_error_title))
        dialog.message(text = message)
        // The OK button's handler is empty.
        dialog.positiveButton(text = dialog.context.getString(android.R.string.ok)) { }
        dialog.show()
    }

    fun reloadProducts() {
        // Needs an activity. refreshPurchases then applies its own checks and launches a second IO
        // coroutine for the query.
        activity ?: return
        TaggedDelegate.logDebug()

        launch(Dispatchers.IO) { refreshPurchases() }
    }

    suspend fun selectMatchingProduct() {
        val items = (billingClient.queryProducts() as List<*>).filterIsInstance<PackItem>()
        // Matches only by productId. If nothing matches, both the selection and the screen stay as
        // they were.
        val product = items.find { it.productId == selectedProduct!!.productId }
        product ?: return
        product.toString()
        TaggedDelegate.logDebug()

        // The selection is replaced by the freshly queried instance before that instance is shown
        // on Main.
        selectedProduct = product
        withContext(Dispatchers.Main) { activity?.showItem(product) }
    }
}
