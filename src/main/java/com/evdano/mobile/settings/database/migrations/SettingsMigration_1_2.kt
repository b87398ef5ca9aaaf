/*
 * Migration from version 1 to 2 that creates the min-price tracking table.
 */
package com.evdano.mobile.settings.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evdano.mobile.settings.database.legalinformation.entity.MinPriceTrackingRoom

object SettingsMigration_1_2 : Migration(1, 2) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // Columns must match the schema Room derives from MinPriceTrackingRoom, or Room rejects
        // the database after migrating.
        val createTableQuery = "CREATE TABLE IF NOT EXISTS" +
                " `${MinPriceTrackingRoom.NAME}` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " `trackingType` TEXT NOT NULL)"

        db.execSQL(createTableQuery)
    }
}
