package com.calvadex.circuitsimulator.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.ProductEntity
import unnamed.PurchaseDao
import unnamed.PurchaseEntity

/**
 * The purchase database "proto_db_enc" (tables iap_state and iap_products, version 1 as
 * TriggerCreationCallback opens it), encrypted with SQLCipher. DataServiceFactory kind 15 builds it
 * with the cipher key and loads its generated ProtoDatabaseEncrypted_Impl; dao() is the
 * "dao_enc" binding BillingRepository reads and writes through.
 */
@Database(entities = [PurchaseEntity::class, ProductEntity::class], version = 1)
abstract class ProtoDatabaseEncrypted : RoomDatabase() {
    abstract fun dao(): PurchaseDao
}
