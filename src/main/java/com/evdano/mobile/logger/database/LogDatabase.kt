/*
 * Room database at schema version 1 whose only table holds LogRoom rows.
 */
package com.evdano.mobile.logger.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    version = 1,
    entities = [LogRoom::class]
)
abstract class LogDatabase : RoomDatabase() {
    abstract fun logDao(): LogDao
}
