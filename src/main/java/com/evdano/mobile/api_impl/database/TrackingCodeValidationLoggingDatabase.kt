/*
 * Declares a separate Room database, at schema version 4, that holds only the failed tracking-code
 * validation log table; its single DAO is reached through trackingCodeValidationLoggingDao.
 */
package com.evdano.mobile.api_impl.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evdano.mobile.api_impl.database.dao.TrackingCodeValidationLoggingDao
import com.evdano.mobile.api_impl.database.entities.trackingcodevalidation.ChestnyLocalTrackingCodeValidationFailLogRoom

@Database(
        entities = [ChestnyLocalTrackingCodeValidationFailLogRoom::class],
        version = 4
)
abstract class TrackingCodeValidationLoggingDatabase : RoomDatabase() {

    abstract fun trackingCodeValidationLoggingDao(): TrackingCodeValidationLoggingDao
}
