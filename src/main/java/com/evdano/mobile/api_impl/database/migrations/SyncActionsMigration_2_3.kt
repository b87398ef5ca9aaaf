/*
 * Upgrades the sync-actions database from version 2 to 3 by adding a tax system and cashier
 * identifier to advance refunds, and a tax system to advances.
 */
package com.evdano.mobile.api_impl.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object SyncActionsMigration_2_3 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        with(db) {
            // SQLite needs a default when adding a NOT NULL column, so every existing refund row
            // gets 'FROM_KKM'.
            execSQL("ALTER TABLE AdvanceRefundSyncAction ADD COLUMN taxSystem TEXT NOT NULL DEFAULT 'FROM_KKM'")
            execSQL("ALTER TABLE AdvanceRefundSyncAction ADD COLUMN cashierId_msId TEXT")
            execSQL("ALTER TABLE AdvanceRefundSyncAction ADD COLUMN cashierId_syncId TEXT")
            execSQL("ALTER TABLE AdvanceRefundSyncAction ADD COLUMN cashierId_type TEXT")

            // Existing advance rows get the same 'FROM_KKM' default as refunds.
            execSQL("ALTER TABLE AdvanceSyncAction ADD COLUMN taxSystem TEXT NOT NULL DEFAULT 'FROM_KKM'")
        }
    }
}
