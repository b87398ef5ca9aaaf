/*
 * Room database with one entity table, at schema version 1, that exposes the DAO for stored
 * acquiring device records.
 */
package com.evdano.mobile.acquiring.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.ConnectionType

/**
 * The type converters let Room store the AcquiringType and ConnectionType columns.
 */
@Database(entities = [(AcquiringDeviceInfoRoom::class)], version = 1)
@TypeConverters(AcquiringType::class, ConnectionType::class)
abstract class AcquiringDatabase : RoomDatabase() {
    abstract fun acquiringDeviceInfoDao(): AcquiringDeviceInfoDao
}
