/*
 * Upgrades the sync-actions database from version 1 to 2 by adding three nullable TEXT columns to
 * CloseShiftSyncAction.
 */
package com.evdano.mobile.api_impl.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object SyncActionsMigration_1_2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        with(db) {
            // The three cashoutId_ columns are added together and have no default, so every
            // existing row holds NULL in all three.
            execSQL("ALTER TABLE CloseShiftSyncAction ADD COLUMN cashoutId_msId TEXT")
            execSQL("ALTER TABLE CloseShiftSyncAction ADD COLUMN cashoutId_syncId TEXT")
            execSQL("ALTER TABLE CloseShiftSyncAction ADD COLUMN cashoutId_type TEXT")
        }
    }
}
