package com.evdano.mobile.api_impl.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object TrackingCodeValidationLoggingMigration_3_4 : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The DEFAULT lets SQLite add a NOT NULL column, and existing log rows get
        // 'CALRERA_CODES_CHECK'.
        db.execSQL("ALTER TABLE ChestnyLocalTrackingCodeValidationFailLog ADD COLUMN requestType TEXT NOT NULL DEFAULT 'CALRERA_CODES_CHECK'")
    }
}
