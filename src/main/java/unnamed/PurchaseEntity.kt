package unnamed

import java.io.Serializable

// In-app purchase model of BillingRepository: packs, their purchase state and the stored purchases.

// The order is the showroom row type (ProductListAdapter), 8 is the sensors pack (SpecialPackItem)
enum class PackType {
    BUNDLE_PACK, COMMUNITY_PACK, JAVA_SCRIPT_PACK, EXTRAS_PACK, DIGITAL_PACK, MISC_PACK, ANALOG_PACK,
    SCOPE_PACK, SENSORS_PACK, TTL_7400_PACK, CMOS_4000_PACK,
}

enum class PurchaseState { NEW, PURCHASED, PENDING }

enum class VerificationStatus { UNKNOWN, VERIFIED, UNVERIFIED }

// The order is the message choice of ShowroomView.showBuyError
enum class BuyError { ITEM_ALREADY_OWNED, BILLING_SERVICE_DISCONNECTED, BILLING_UNAVAILABLE, BILLING_NOT_INITIALIZED }

open class PackItem(
    val productId: String,
    val title: String,
    val name: String,
    val price: String,
    val category: PackType,
    val state: PurchaseState,
    val isPurchased: Boolean,
) : Serializable

class SpecialPackItem(
    productId: String,
    title: String,
    name: String,
    price: String,
    category: PackType,
    state: PurchaseState,
    isPurchased: Boolean,
) : PackItem(productId, title, name, price, category, state, isPurchased) {
    // Which sensors the device has, per type (SensorTextHolder colours one label each)
    @JvmField
    val sensors: HashMap<SensorType, Boolean> = HashMap()
}

/** One showroom row: the pack it shows (ShowroomView, ProductListAdapter, SensorTextHolder, ButtonClickListener). */
class ShowroomItem(@JvmField val product: PackItem)

// One row of the iap_state table
class PurchaseEntity(
    val orderId: String,
    val purchaseToken: String,
    val productId: String,
    val state: PurchaseState,
    val acknowledged: Boolean,
    val purchaseTime: Long,
    var syncedAt: Long,
    val deviceId: String,
    val verificationStatus: VerificationStatus,
)

interface PurchaseListener {
    fun onError(error: BuyError)

    fun onPurchaseVerified()
}

// Asks the token-verification server whether a purchase token is genuine; null when it can't answer
interface PurchaseVerifier {
    suspend fun verify(orderId: String, productId: String, purchaseToken: String): Boolean?
}

object PurchaseMapper {
    // The iap_state document holds the columns of the local iap_state table
    @JvmStatic
    fun toFirestoreMap(purchase: PurchaseEntity): Map<String, Any> = mapOf(
        "order_id" to purchase.orderId,
        "token" to purchase.purchaseToken,
        "sku" to purchase.productId,
        "state" to purchase.state.name,
        "acknowledged" to purchase.acknowledged,
        "purchase_time" to purchase.purchaseTime,
        "sync_time" to purchase.syncedAt,
        "device_id" to purchase.deviceId,
        "token_state" to purchase.verificationStatus.name,
    )
}

// One row of the iap_products table: a product as the store last described it
class ProductEntity(
    val productId: String,
    val title: String,
    val description: String,
    val price: String,
    val code: String,
    val lastUpdateTime: Long,
)
