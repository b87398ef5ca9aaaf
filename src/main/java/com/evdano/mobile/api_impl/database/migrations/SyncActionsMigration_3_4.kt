/*
 * Upgrades the sync-actions database from version 3 to 4 by creating a GiftCard table whose rows
 * belong to a DemandActionSyncAction row.
 */
package com.evdano.mobile.api_impl.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object SyncActionsMigration_3_4 : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The cascades delete or re-point a demand action's gift cards when its _id row is deleted
        // or changed, wherever foreign keys are enforced.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GiftCard` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `demandActionId` INTEGER NOT NULL, `msId` TEXT NOT NULL, `syncId` TEXT NOT NULL, `type` TEXT NOT NULL, `number` TEXT NOT NULL, `paymentSum` TEXT NOT NULL, FOREIGN KEY(`demandActionId`) REFERENCES `DemandActionSyncAction`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )")

        // The index covers demandActionId, the column used to find a demand action's gift cards.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_GiftCardRoom_demandActionId` ON `GiftCard` (`demandActionId`)")
    }
}
