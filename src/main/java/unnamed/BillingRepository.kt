package unnamed

import android.app.Activity
import android.content.Context
import android.media.MediaDrm
import com.google.firebase.firestore.FirebaseFirestore
import java.io.Serializable
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class BillingRepository(
    context: Context,
    val products: Map<String, PackType>,
    val remotePurchaseSource: PurchaseDao,
    val firestoreDatabase: FirebaseFirestore,
    val qualityChecker: PurchaseVerifier,
) : CoroutineScope {

    var lastFetchTime: Long = 0L

    var isReady: Boolean = false

    val job = wa0.a()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val billingClient: i60

    init {
        val builder = h60(context)
        builder.c = this
        builder.a = aw2(6.toByte())
        builder.d = true
        if (builder.c == null) {
            co6.n("Please provide a valid listener for purchases updates.")
        }
        if (builder.a == null) {
            co6.n("Pending purchases for one-time products must be supported.")
        }
        val listener = builder.c
        val pendingPurchases = builder.a
        billingClient = if (listener != null) {
            if (builder.a()) mk8(pendingPurchases, context, builder.c, builder)
            else i60(pendingPurchases, context, builder.c, builder)
        } else {
            if (builder.a()) mk8(pendingPurchases, context, builder)
            else i60(pendingPurchases, context, builder)
        }
    }

    @Volatile
    var availableProducts: List<ae5> = emptyList()

    val listeners: ArrayList<PurchaseListener> = ArrayList()

    // Removes stored purchases whose product is no longer among the given purchases
    suspend fun queryPurchases(allProducts: List<hj5>) {
        mp2.p()
        val allProductCodes = allProducts.map {
            it.c().first() as String
        }

        @Suppress("UNCHECKED_CAST")
        val storedPurchases = n66.P(
            ix1(remotePurchaseSource, 9.toByte()),
            remotePurchaseSource.database,
            true,
            false,
        ) as List<PurchaseEntity>
        val removedPurchases = storedPurchases.filter { it.productId !in allProductCodes }
        mp2.p()
        n66.P(tq(remotePurchaseSource, removedPurchases), remotePurchaseSource.database, false, true)
    }

    suspend fun loadPack(packType: PackType): Any? =
        withContext(Dispatchers.IO, he(packType, this, null, 6.toByte()))

    // Cached product details are reused for 15 minutes
    suspend fun fetchProductDetails(): Any? {
        if (System.currentTimeMillis() - lastFetchTime < 60000L * 15 && availableProducts.isNotEmpty()) {
            mp2.p()
            return loadPurchases()
        }
        mp2.p()
        return withContext(Dispatchers.IO, py2(this, null, 0.toByte()))
    }

    suspend fun queryProducts(): Any? {
        mp2.p()
        if (isBillingReady()) {
            return fetchProductDetails()
        }
        val connection = billingConnection()
        val result = qd2(connection, this, 5.toByte()).firstOrNull() as List<*>?
        return result ?: emptyList<Any>()
    }

    suspend fun handlePurchase(purchase: hj5) {
        val json = purchase.c
        mp2.p()
        val purchaseState = if (json.optInt("purchaseState", 1) != 4) 1 else 2
        val state = when (purchaseState) {
            1 -> PurchaseState.PURCHASED
            2 -> PurchaseState.PENDING
            else -> PurchaseState.NEW
        }
        mp2.p()
        var acknowledged = json.optBoolean("acknowledged", true)
        var acknowledgedNow = false
        if (json.optInt("purchaseState", 1) != 4) {
            mp2.p()
            if (!acknowledged) {
                val params = l5()
                params.a = purchase.b()
                mp2.p()
                val result = withContext(Dispatchers.IO, f0(this, params, null, 26.toByte())) as n60
                mp2.p()
                for (product in purchase.c()) {
                    mp2.p()
                }
                val success = result.a == 0
                acknowledged = success
                acknowledgedNow = success
            }
        }

        val productId = purchase.c().first() as String
        mp2.p()
        val stored = remotePurchaseSource.getByProductId(productId)
        mp2.p()
        var verification = stored?.verificationStatus ?: VerificationStatus.UNKNOWN
        mp2.p()
        if (verification == VerificationStatus.UNKNOWN && purchase.c.optInt("purchaseState", 1) != 4) {
            val purchaseOrderId = purchase.a()
            if (purchaseOrderId != null) {
                val verified = withContext(
                    Dispatchers.IO,
                    ke(qualityChecker, purchaseOrderId, productId, purchase.b(), null, 7.toByte()),
                ) as Boolean?
                if (verified != null) {
                    verification = if (verified) VerificationStatus.VERIFIED else VerificationStatus.UNVERIFIED
                    mp2.p()
                    if (verification == VerificationStatus.VERIFIED && acknowledged && acknowledgedNow) {
                        listeners.firstOrNull()?.onPurchaseVerified()
                    }
                }
            } else if (acknowledged) {
                verification = VerificationStatus.VERIFIED
            }
        }

        val orderId = purchase.a() ?: ("purchase_" + UUID.randomUUID() + "_" + System.currentTimeMillis())
        val purchaseToken = purchase.b()
        val purchaseTime = purchase.c.optLong("purchaseTime")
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
            mp2.y()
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
        mp2.p()
        if (!changed) return

        val saved = verifyInternal(entity)
        if (!saved) {
            entity.syncedAt = -1L
            mp2.p()
        }
        mp2.p()
        if (stored != null) {
            n66.P(tq(remotePurchaseSource, listOf(stored)), remotePurchaseSource.database, false, true)
        }
        n66.P(e0(remotePurchaseSource, entity, 21.toByte()), remotePurchaseSource.database, false, true)
    }

    fun isBillingReady(): Boolean {
        val ready = isReady && (billingClient.z || billingClient.D())
        mp2.p()
        return ready
    }

    suspend fun loadPurchases(): Serializable {
        val isBundlePurchased = products.filterValues { it == PackType.BUNDLE_PACK }.keys.first().let { bundleId ->
            remotePurchaseSource.getByProductId(bundleId)?.let {
                it.state == PurchaseState.PURCHASED && it.acknowledged
            } ?: false
        }

        val query = availableProducts.filter {
            it.c in products
        }

        val items = ArrayList<PackItem>(query.size)
        for (q in query) {
            val productType = products[q.c]!!
            val stored = remotePurchaseSource.getByProductId(q.c)
            var owned = stored != null && stored.state == PurchaseState.PURCHASED && stored.acknowledged
            var state = stored?.state ?: PurchaseState.NEW
            if (isBundlePurchased) {
                state = PurchaseState.PURCHASED
                owned = true
            }
            val price = q.a()?.a ?: ""
            val item: PackItem = when (productType.ordinal) {
                0, 1, 2, 3, 4, 5, 6, 7, 9, 10 -> PackItem(q.c, q.e, q.f, price, productType, state, owned)
                8 -> SpecialPackItem(q.c, q.e, q.f, price, productType, state, owned)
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
                list.sortWith(a41(17.toByte()))
            }
        }
        return list
    }

    fun onPurchasesUpdated(
        responseCode: n60,
        productCodes: List<*>?,
    ) {
        mp2.p()
        when (responseCode.a) {
            0 -> if (productCodes != null) {
                mp2.p()
                return
            }

            1 -> {
                mp2.p()
                return
            }
        }
        mp2.p()

        val updateEvent = when (responseCode.a) {
            -3, -1 -> BuyError.SERVICE_TIMEOUT
            7 -> BuyError.ITEM_ALREADY_OWNED
            2 -> BuyError.SERVICE_TIMEOUT
            3 -> BuyError.BILLING_UNAVAILABLE
            4 -> BuyError.ITEM_UNAVAILABLE
            else -> null
        }

        if (updateEvent == null) return
        mp2.p()
        launch(Dispatchers.Main, block = sk0(this, updateEvent, null, 7.toByte()))
    }

    // Stores the purchase state in Firestore; false when writing fails
    suspend fun verifyInternal(purchase: PurchaseEntity): Boolean {
        return try {
            firestoreDatabase.a("iap_state")
                .e(purchase.orderId)
                .b(PurchaseMapper.toFirestoreMap(purchase))
                .await()
            mp2.p()
            true
        } catch (e: Exception) {
            mp2.t()
            false
        }
    }

    // Starts the purchase right away, or once the billing client has connected
    suspend fun purchase(activity: Activity, details: PackItem) {
        if (isBillingReady()) {
            launchBillingFlow(activity, details)
            return
        }
        mp2.p()
        billingConnection().collect(zi(this, activity, details, 2.toByte()))
    }

    // Launching purchase flow

    suspend fun launchBillingFlow(activity: Activity, details: PackItem) {
        mp2.p()
        val productDetails = availableProducts.firstOrNull {
            it.c == details.productId
        } ?: return

        val builder = e53(18.toByte()).apply {
            b = productDetails
            productDetails.a()?.let { offerDetails ->
                offerDetails.c?.let { c = it }
            }
        }
        val productDetailsParams = k60(builder)

        val params = listOf(productDetailsParams)
        val params2 = ArrayList(params)

        if (params2.isEmpty()) {
            co6.n("Details of the products must be provided.")
            return
        }
        for (productDetailsParams2 in params2) {
            if (productDetailsParams2 == null) {
                co6.n("ProductDetailsParams cannot be null.")
                return
            }
        }
        val flowParams = l60(0.toByte()).apply {
            b = !params2[0].a.b.optString("packageName").isEmpty()
            c = ha5(19.toByte())
            e = ArrayList<Any>()
            d = fh8.q(params2)
        }

        withContext(Dispatchers.Main, dp(details, this, activity, flowParams, null, 2.toByte()))
    }

    // Queries owned purchases from the billing client and syncs them with the local store
    suspend fun refresh() {
        mp2.p()
        val deferred = CompletableDeferred<jj5>()
        val callback = oy0(7.toByte(), false)
        callback.b = deferred
        val client = billingClient
        if (i60.f(dg8(client, callback), 30000L, ov5(client, callback, 12.toByte()), client.g(), client.e()) == null) {
            val result = client.j()
            client.r(25, 9, result)
            callback.E(result, di8.e)
        }
        val purchasesResult = deferred.await()
        val billingResult = purchasesResult.a
        val purchases = purchasesResult.b
        if (billingResult.a != 0) return

        mp2.p(purchases.size)
        for (purchase in purchases) {
            handlePurchase(purchase)
        }
        queryPurchases(purchases)
        withContext(Dispatchers.Main, bl0(this, null, 4.toByte()))
    }

    suspend fun syncPurchases() {
        mp2.p()
        if (isBillingReady()) {
            refresh()
            return
        }
        mp2.p()
        billingConnection().collect(ge(this, 3.toByte()))
    }

    fun billingConnection(): Flow<Any?> {
        mp2.p()
        return callbackFlow(f0(this, null, 27.toByte()))
    }
}
