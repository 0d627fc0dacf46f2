package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineScope

/** Refreshes the billing products and stores them (was TaskContinuation kind 0; BillingRepository.fetchProductDetails runs it on IO). */
class ProductRefreshTask(
    val state: Any,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
                val self = state as BillingRepository
                val products = self.products.keys.map { productId ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                }
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(products)
                    .build()

                val result = self.billingClient.queryProductDetails(params)
                TaggedDelegate.logDebug()
                // A failed query returns an empty list and leaves productDetails, the stored
                // products and lastRefreshTime unchanged.
                if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    return emptyList<Any>()
                }

                // A null list counts as empty, so it clears the stored details.
                self.availableProducts = result.productDetailsList ?: emptyList()
                val entities = ArrayList<ProductEntity>(self.availableProducts.size)
                for (details in self.availableProducts) {
                    // Products without a one-time offer are stored with an empty price and
                    // currency code.
                    val offer = details.oneTimePurchaseOfferDetails
                    entities.add(
                        ProductEntity(
                            details.productId,
                            details.title,
                            details.name,
                            offer?.formattedPrice ?: "",
                            offer?.priceCurrencyCode ?: "",
                            System.currentTimeMillis(),
                        )
                    )
                }
                TaggedDelegate.logDebug()
                self.remotePurchaseSource.insertAll(entities)

                // Set only after the insert, so a failed insert leaves the previous refresh time
                // in place.
                self.lastFetchTime = System.currentTimeMillis()
                // Returns what loadProducts yields, not the entities built here.
                return self.loadPurchases()
    }
}
