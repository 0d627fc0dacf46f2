/*
 * Stores purchase states and products in SQLite. The two adapters turn records into statement
 * parameters, and PurchaseDaoCall prepares and runs the insert and select statements with them.
 * Each public call locks on the connection, so calls that share it run one at a time. A lookup by
 * product loads every row and filters in memory.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Binds one entity to an insert statement's parameters (the Room insert adapters' bind)
fun interface EntityAdapter {
    fun bind(statement: SQLiteStatement, entity: Any?)
}

// The iap_state and iap_products tables of the purchase database (tables made by IapDatabaseOpenHelper.createAllTables);
// the inserts and the read run the first commit's statements (PurchaseDaoCall)
class PurchaseDao(val database: SQLiteConnection) {
    @JvmField
    val stateAdapter = EntityAdapter { statement, entity ->
        val purchase = entity as PurchaseEntity
        // Parameter positions follow the column list of PurchaseDaoCall's INSERT, from order_id
        // through token_state.
        statement.bindText(1, purchase.orderId)
        statement.bindText(2, purchase.purchaseToken)
        statement.bindText(3, purchase.productId)
        // Enums are stored by name and read back with valueOf, so renaming a constant makes stored
        // rows fail to load.
        statement.bindText(4, purchase.state.name)
        statement.bindLong(5, if (purchase.acknowledged) 1L else 0L)
        statement.bindLong(6, purchase.purchaseTime)
        statement.bindLong(7, purchase.syncedAt)
        statement.bindText(8, purchase.deviceId)
        statement.bindText(9, purchase.verificationStatus.name)
    }

    @JvmField
    val productAdapter = EntityAdapter { statement, entity ->
        val product = entity as ProductEntity
        statement.bindText(1, product.productId)
        statement.bindText(2, product.title)
        statement.bindText(3, product.description)
        statement.bindText(4, product.price)
        statement.bindText(5, product.code)
        statement.bindLong(6, product.lastUpdateTime)
    }

    @Suppress("UNCHECKED_CAST")
    fun getAll(): List<PurchaseEntity> = synchronized(database) {
        PurchaseDaoCall(this, null, 9).invoke(database) as List<PurchaseEntity>
    }

    fun getByProductId(productId: String): PurchaseEntity? = getAll().firstOrNull { it.productId == productId }

    fun insert(purchase: PurchaseEntity) = synchronized(database) {
        PurchaseDaoCall(this, purchase, 21).invoke(database)
    }

    fun insertAll(products: List<ProductEntity>) = synchronized(database) {
        // The list is copied into an ArrayList because PurchaseDaoCall casts its argument to that
        // type.
        PurchaseDaoCall(this, ArrayList(products), 22).invoke(database)
    }

    fun delete(purchases: List<PurchaseEntity>) = synchronized(database) {
        database.prepare("DELETE FROM iap_state WHERE order_id = ?").use {
            for (purchase in purchases) {
                it.bindText(1, purchase.orderId)
                it.step()
                // reset lets the one statement be bound again for the next order; an empty list
                // deletes nothing.
                it.reset()
            }
        }
    }
}
