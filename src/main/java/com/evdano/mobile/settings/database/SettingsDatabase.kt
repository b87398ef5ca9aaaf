/*
 * Room database holding the cashiers and min price tracking tables, handing out one DAO per table.
 */
package com.evdano.mobile.settings.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evdano.mobile.settings.database.cashiers.CashierDao
import com.evdano.mobile.settings.database.cashiers.entity.CashierRoom
import com.evdano.mobile.settings.database.legalinformation.MinPriceTrackingDao
import com.evdano.mobile.settings.database.legalinformation.entity.MinPriceTrackingRoom

/**
 * Any change to either entity's columns needs this version raised, and Room then expects a
 * migration or fallback on the database builder.
 */
@Database(entities = [CashierRoom::class, MinPriceTrackingRoom::class], version = 2, exportSchema = false)
abstract class SettingsDatabase : RoomDatabase() {

    abstract fun cashierDao(): CashierDao
    abstract fun minPriceTrackingDao(): MinPriceTrackingDao

    companion object {
        /**
         * Kept in the companion so the name can be read without a database instance.
         */
        const val SETTINGS_DATABASE = "settings"
    }
}
