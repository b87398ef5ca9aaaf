/*
 * Adds a NOT NULL validationType column to the validation fail log; its DEFAULT fills existing
 * rows with 'OFFLINE'.
 */
package com.evdano.mobile.api_impl.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object TrackingCodeValidationLoggingMigration_2_3 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE ChestnyLocalTrackingCodeValidationFailLog ADD COLUMN validationType TEXT NOT NULL DEFAULT 'OFFLINE'")
    }
}
