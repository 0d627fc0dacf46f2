package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// The iap_state and iap_products tables of the purchase database (tables made by IapDatabaseOpenHelper.createAllTables)
class PurchaseDao(val database: SQLiteConnection) {

    fun getAll(): List<PurchaseEntity> = query("SELECT * FROM iap_state") {}

    fun getByProductId(productId: String): PurchaseEntity? =
        query("SELECT * FROM iap_state WHERE sku = ?") { it.bindText(1, productId) }.firstOrNull()

    fun insert(purchase: PurchaseEntity) = synchronized(database) {
        database.prepare(
            "INSERT OR REPLACE INTO `iap_state` (`order_id`,`token`,`sku`,`state`,`acknowledged`,`purchase_time`,`sync_time`,`device_id`,`token_state`) VALUES (?,?,?,?,?,?,?,?,?)",
        ).use {
            it.bindText(1, purchase.orderId)
            it.bindText(2, purchase.purchaseToken)
            it.bindText(3, purchase.productId)
            it.bindText(4, purchase.state.name)
            it.bindLong(5, if (purchase.acknowledged) 1L else 0L)
            it.bindLong(6, purchase.purchaseTime)
            it.bindLong(7, purchase.syncedAt)
            it.bindText(8, purchase.deviceId)
            it.bindText(9, purchase.verificationStatus.name)
            it.step()
        }
    }

    fun insertAll(products: List<ProductEntity>) = synchronized(database) {
        database.prepare(
            "INSERT OR REPLACE INTO `iap_products` (`iap_id`,`title`,`description`,`price`,`code`,`last_update_time`) VALUES (?,?,?,?,?,?)",
        ).use {
            for (product in products) {
                it.bindText(1, product.productId)
                it.bindText(2, product.title)
                it.bindText(3, product.description)
                it.bindText(4, product.price)
                it.bindText(5, product.code)
                it.bindLong(6, product.lastUpdateTime)
                it.step()
                it.reset()
            }
        }
    }

    fun delete(purchases: List<PurchaseEntity>) = synchronized(database) {
        database.prepare("DELETE FROM iap_state WHERE order_id = ?").use {
            for (purchase in purchases) {
                it.bindText(1, purchase.orderId)
                it.step()
                it.reset()
            }
        }
    }

    private fun query(sql: String, bind: (SQLiteStatement) -> Unit): List<PurchaseEntity> = synchronized(database) {
        database.prepare(sql).use {
            bind(it)
            val result = ArrayList<PurchaseEntity>()
            while (it.step()) {
                result.add(
                    PurchaseEntity(
                        it.getText(it.getColumnNames().indexOf("order_id")),
                        it.getText(it.getColumnNames().indexOf("token")),
                        it.getText(it.getColumnNames().indexOf("sku")),
                        PurchaseState.valueOf(it.getText(it.getColumnNames().indexOf("state"))),
                        it.getLong(it.getColumnNames().indexOf("acknowledged")) != 0L,
                        it.getLong(it.getColumnNames().indexOf("purchase_time")),
                        it.getLong(it.getColumnNames().indexOf("sync_time")),
                        it.getText(it.getColumnNames().indexOf("device_id")),
                        VerificationStatus.valueOf(it.getText(it.getColumnNames().indexOf("token_state"))),
                    ),
                )
            }
            result
        }
    }
}
