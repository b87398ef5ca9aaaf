/*
 * Upgrades the tracking-code validation log database from version 1 to 2 by adding request and
 * response details to ChestnyLocalTrackingCodeValidationFailLog.
 */
package com.evdano.mobile.api_impl.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object TrackingCodeValidationLoggingMigration_1_2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        with(db) {
            // Each new column is NOT NULL, so each needs a default for the rows already logged.
            execSQL("ALTER TABLE ChestnyLocalTrackingCodeValidationFailLog ADD COLUMN url TEXT NOT NULL DEFAULT ''")
            // Rows logged before this upgrade report a responseCode of 200.
            execSQL("ALTER TABLE ChestnyLocalTrackingCodeValidationFailLog ADD COLUMN responseCode INTEGER NOT NULL DEFAULT 200")
            execSQL("ALTER TABLE ChestnyLocalTrackingCodeValidationFailLog ADD COLUMN requestJson TEXT NOT NULL DEFAULT ''")
            execSQL("ALTER TABLE ChestnyLocalTrackingCodeValidationFailLog ADD COLUMN responseJson TEXT NOT NULL DEFAULT ''")
        }
    }
}
