package unnamed

import android.app.Activity
import android.content.Context
import android.media.MediaDrm
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.LocalBillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.firestore.FirebaseFirestore
import java.io.Serializable
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BillingRepository(
    context: Context,
    val products: Map<String, PackType>,
    val remotePurchaseSource: PurchaseDao,
    val firestoreDatabase: FirebaseFirestore,
    val qualityChecker: PurchaseVerifier,
) : CoroutineScope, PurchasesUpdatedListener {

    var lastFetchTime: Long = 0L

    var isReady: Boolean = false

    val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val billingClient: BillingClient

    init {
        // Google Play's side is the local stand-in of stubs/: it answers unpaid
        billingClient = LocalBillingClient(this)
    }

    @Volatile
    var availableProducts: List<ProductDetails> = emptyList()

    @JvmField
    val listeners: ArrayList<PurchaseListener> = ArrayList()

    // Removes stored purchases whose product is no longer among the given purchases
    suspend fun queryPurchases(allProducts: List<Purchase>) {
        TaggedDelegate.logDebug()
        val allProductCodes = allProducts.map {
            it.products.first()
        }

        val storedPurchases = remotePurchaseSource.getAll()
        val removedPurchases = storedPurchases.filter { it.productId !in allProductCodes }
        TaggedDelegate.logDebug()
        remotePurchaseSource.delete(removedPurchases)
    }

    suspend fun loadPack(packType: PackType): Any? =
        withContext(Dispatchers.IO) { isOwned(packType) || isOwned(PackType.BUNDLE_PACK) }

    // A pack is owned when a stored purchase of its product is purchased and acknowledged
    fun isOwned(packType: PackType): Boolean = when (packType) {
        PackType.EXTRAS_PACK -> PackType.values().any { it != PackType.EXTRAS_PACK && it != PackType.COMMUNITY_PACK && isOwned(it) }
        PackType.COMMUNITY_PACK -> isOwned(PackType.BUNDLE_PACK)
        else -> products.filterValues { it == packType }.keys.any { id ->
            remotePurchaseSource.getByProductId(id)?.let { it.state == PurchaseState.PURCHASED && it.acknowledged } ?: false
        }
    }

    // Cached product details are reused for 15 minutes
    suspend fun fetchProductDetails(): Any? {
        if (System.currentTimeMillis() - lastFetchTime < 60000L * 15 && availableProducts.isNotEmpty()) {
            TaggedDelegate.logDebug()
            return loadPurchases()
        }
        TaggedDelegate.logDebug()
        return withContext(Dispatchers.IO, ProductRefreshTask(this))
    }

    suspend fun queryProducts(): Any? {
        TaggedDelegate.logDebug()
        if (isBillingReady()) {
            return fetchProductDetails()
        }
        val connection = billingConnection()
        val result = connection.map { fetchProductDetails() }.firstOrNull() as List<*>?
        return result ?: emptyList<Any>()
    }

    suspend fun handlePurchase(purchase: Purchase) {
        val json = JSONObject(purchase.originalJson)
        TaggedDelegate.logDebug()
        val purchaseState = if (json.optInt("purchaseState", 1) != 4) 1 else 2
        val state = when (purchaseState) {
            1 -> PurchaseState.PURCHASED
            2 -> PurchaseState.PENDING
            else -> PurchaseState.NEW
        }
        TaggedDelegate.logDebug()
        var acknowledged = json.optBoolean("acknowledged", true)
        var acknowledgedNow = false
        if (json.optInt("purchaseState", 1) != 4) {
            TaggedDelegate.logDebug()
            if (!acknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                TaggedDelegate.logDebug()
                val result = withContext(Dispatchers.IO) { billingClient.acknowledgePurchase(params) }
                TaggedDelegate.logDebug()
                for (product in purchase.products) {
                    TaggedDelegate.logDebug()
                }
                val success = result.responseCode == 0
                acknowledged = success
                acknowledgedNow = success
            }
        }

        val productId = purchase.products.first()
        TaggedDelegate.logDebug()
        val stored = remotePurchaseSource.getByProductId(productId)
        TaggedDelegate.logDebug()
        var verification = stored?.verificationStatus ?: VerificationStatus.UNKNOWN
        TaggedDelegate.logDebug()
        if (verification == VerificationStatus.UNKNOWN && json.optInt("purchaseState", 1) != 4) {
            val purchaseOrderId = purchase.orderId
            if (purchaseOrderId != null) {
                val verified = withContext(Dispatchers.IO) {
                    qualityChecker.verify(purchaseOrderId, productId, purchase.purchaseToken)
                }
                if (verified != null) {
                    verification = if (verified) VerificationStatus.VERIFIED else VerificationStatus.UNVERIFIED
                    TaggedDelegate.logDebug()
                    if (verification == VerificationStatus.VERIFIED && acknowledged && acknowledgedNow) {
                        listeners.firstOrNull()?.onPurchaseVerified()
                    }
                }
            } else if (acknowledged) {
                verification = VerificationStatus.VERIFIED
            }
        }

        val orderId = purchase.orderId ?: ("purchase_" + UUID.randomUUID() + "_" + System.currentTimeMillis())
        val purchaseToken = purchase.purchaseToken
        val purchaseTime = json.optLong("purchaseTime")
        val now = System.currentTimeMillis()
        // Device identifier reported by the Widevine DRM scheme
        val deviceId = try {
            val propertyByteArray = MediaDrm(UUID(-1301668207276963122L, -6645017420763422227L))
                .getPropertyByteArray("deviceUniqueId")
            val builder = StringBuilder(propertyByteArray.size shl 1)
            for (value in propertyByteArray) {
                builder.append(String.format("%02x", value))
            }
            builder.toString()
        } catch (e: Exception) {
            TaggedDelegate.logWarning()
            ""
        }

        val entity = PurchaseEntity(
            orderId,
            purchaseToken,
            productId,
            state,
            acknowledged,
            purchaseTime,
            now,
            deviceId,
            verification,
        )
        val changed = !(
            stored != null &&
                stored.syncedAt >= 0L &&
                orderId == stored.orderId &&
                purchaseToken == stored.purchaseToken &&
                productId == stored.productId &&
                state == stored.state &&
                acknowledged == stored.acknowledged &&
                purchaseTime == stored.purchaseTime &&
                verification == stored.verificationStatus &&
                stored.deviceId.length != 0
            )
        TaggedDelegate.logDebug()
        if (!changed) return

        val saved = verifyInternal(entity)
        if (!saved) {
            entity.syncedAt = -1L
            TaggedDelegate.logDebug()
        }
        TaggedDelegate.logDebug()
        if (stored != null) {
            remotePurchaseSource.delete(listOf(stored))
        }
        remotePurchaseSource.insert(entity)
    }

    fun isBillingReady(): Boolean {
        val ready = isReady && billingClient.isReady
        TaggedDelegate.logDebug()
        return ready
    }

    suspend fun loadPurchases(): Serializable {
        val isBundlePurchased = products.filterValues { it == PackType.BUNDLE_PACK }.keys.first().let { bundleId ->
            remotePurchaseSource.getByProductId(bundleId)?.let {
                it.state == PurchaseState.PURCHASED && it.acknowledged
            } ?: false
        }

        val query = availableProducts.filter {
            it.productId in products
        }

        val items = ArrayList<PackItem>(query.size)
        for (q in query) {
            val productType = products[q.productId]!!
            val stored = remotePurchaseSource.getByProductId(q.productId)
            var owned = stored != null && stored.state == PurchaseState.PURCHASED && stored.acknowledged
            var state = stored?.state ?: PurchaseState.NEW
            if (isBundlePurchased) {
                state = PurchaseState.PURCHASED
                owned = true
            }
            val price = q.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
            val item: PackItem = when (productType.ordinal) {
                0, 1, 2, 3, 4, 5, 6, 7, 9, 10 -> PackItem(q.productId, q.title, q.name, price, productType, state, owned)
                8 -> SpecialPackItem(q.productId, q.title, q.name, price, productType, state, owned)
                else -> throw NoWhenBranchMatchedException()
            }
            items.add(item)
        }

        val list = ArrayList<PackItem>(items)
        if (list.isNotEmpty()) {
            list.any {
                it.isPurchased
            }.also {
                list.add(
                    PackItem(
                        "",
                        "Extras",
                        "",
                        "",
                        PackType.EXTRAS_PACK,
                        if (it) PurchaseState.PURCHASED else PurchaseState.NEW,
                        it,
                    ),
                )
                list.add(
                    PackItem(
                        "",
                        "Community",
                        "",
                        "",
                        PackType.COMMUNITY_PACK,
                        if (isBundlePurchased) PurchaseState.PURCHASED else PurchaseState.NEW,
                        isBundlePurchased,
                    ),
                )
                list.sortWith(compareBy { it.category.ordinal })
            }
        }
        return list
    }

    override fun onPurchasesUpdated(
        responseCode: BillingResult,
        productCodes: MutableList<Purchase>?,
    ) {
        TaggedDelegate.logDebug()
        when (responseCode.responseCode) {
            0 -> if (productCodes != null) {
                TaggedDelegate.logDebug()
                return
            }

            1 -> {
                TaggedDelegate.logDebug()
                return
            }
        }
        TaggedDelegate.logDebug()

        val updateEvent = when (responseCode.responseCode) {
            -3, -1 -> BuyError.BILLING_SERVICE_DISCONNECTED
            7 -> BuyError.ITEM_ALREADY_OWNED
            2 -> BuyError.BILLING_SERVICE_DISCONNECTED
            3 -> BuyError.BILLING_UNAVAILABLE
            4 -> BuyError.BILLING_UNAVAILABLE
            else -> null
        }

        if (updateEvent == null) return
        TaggedDelegate.logDebug()
        launch(Dispatchers.Main) { for (listener in listeners) listener.onError(updateEvent) }
    }

    // Stores the purchase state in Firestore; false when writing fails
    suspend fun verifyInternal(purchase: PurchaseEntity): Boolean {
        return try {
            firestoreDatabase.collection("iap_state")
                .document(purchase.orderId)
                .set(PurchaseMapper.toFirestoreMap(purchase))
                .await()
            TaggedDelegate.logDebug()
            true
        } catch (e: Exception) {
            TaggedDelegate.logError()
            false
        }
    }

    // Starts the purchase right away, or once the billing client has connected
    suspend fun purchase(activity: Activity, details: PackItem) {
        if (isBillingReady()) {
            launchBillingFlow(activity, details)
            return
        }
        TaggedDelegate.logDebug()
        billingConnection().collect { launchBillingFlow(activity, details) }
    }

    // Launching purchase flow

    suspend fun launchBillingFlow(activity: Activity, details: PackItem) {
        TaggedDelegate.logDebug()
        val productDetails = availableProducts.firstOrNull {
            it.productId == details.productId
        } ?: return

        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()

        withContext(Dispatchers.Main) { billingClient.launchBillingFlow(activity, flowParams) }
    }

    // Queries owned purchases from the billing client and syncs them with the local store
    suspend fun refresh() {
        TaggedDelegate.logDebug()
        val purchasesResult = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
        )
        val billingResult = purchasesResult.billingResult
        val purchases = purchasesResult.purchasesList
        if (billingResult.responseCode != 0) return

        TaggedDelegate.logDebug(purchases.size)
        for (purchase in purchases) {
            handlePurchase(purchase)
        }
        queryPurchases(purchases)
    }

    suspend fun syncPurchases() {
        TaggedDelegate.logDebug()
        if (isBillingReady()) {
            refresh()
            return
        }
        TaggedDelegate.logDebug()
        billingConnection().collect { refresh() }
    }

    fun billingConnection(): Flow<Any?> {
        TaggedDelegate.logDebug()
        return callbackFlow {
            if (isBillingReady()) {
                trySend(true)
                close()
            } else {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(result: BillingResult) {
                        isReady = result.responseCode == 0
                        if (isReady) trySend(true)
                        close()
                    }

                    override fun onBillingServiceDisconnected() {
                        isReady = false
                        close()
                    }
                })
            }
            awaitClose()
        }
    }
}
