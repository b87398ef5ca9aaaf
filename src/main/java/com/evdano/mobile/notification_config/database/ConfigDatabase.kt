/*
 * Room database that holds the notification and blocked version tables together with the
 * RegionRoom rows they point to.
 */
package com.evdano.mobile.notification_config.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.evdano.mobile.core_room.entities.RegionRoom

/**
 * Changing any entity's columns needs a higher version and a migration, or Room rejects the stored
 * schema.
 */
@Database(
    entities = [
        NotificationConfigRoom::class,
        BlockedVersionConfigRoom::class,
        RegionRoom::class],
    version = 1
)
@TypeConverters(
    RoomTypeConverters::class
)
abstract class ConfigDatabase : RoomDatabase() {

    abstract fun configDao(): ConfigDao

    companion object {
        const val DATABASE_NAME = "notification_config"
    }
}
