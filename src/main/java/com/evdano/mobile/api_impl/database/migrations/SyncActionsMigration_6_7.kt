/*
 * Upgrades from version 6 to 7 by adding debtPaymentSum to DemandActionSyncAction, stored as TEXT;
 * existing rows get '0'.
 */
package com.evdano.mobile.api_impl.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object SyncActionsMigration_6_7 : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE DemandActionSyncAction ADD COLUMN debtPaymentSum TEXT NOT NULL DEFAULT '0'")
    }
}
