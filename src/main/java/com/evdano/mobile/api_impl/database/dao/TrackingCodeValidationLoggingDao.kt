/*
 * Room DAO for the validation-failure log table that reads all rows, inserts one and deletes one
 * by primary key.
 */
package com.evdano.mobile.api_impl.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.evdano.mobile.api_impl.database.entities.trackingcodevalidation.ChestnyLocalTrackingCodeValidationFailLogRoom

@Dao
interface TrackingCodeValidationLoggingDao {

    @Query("SELECT * FROM ChestnyLocalTrackingCodeValidationFailLogRoom")
    suspend fun getAll(): List<ChestnyLocalTrackingCodeValidationFailLogRoom>

    /**
     * Returns the new row's rowid; a duplicate primary key aborts the insert with an exception.
     */
    @Insert
    suspend fun save(log: ChestnyLocalTrackingCodeValidationFailLogRoom): Long

    @Delete
    suspend fun delete(log: ChestnyLocalTrackingCodeValidationFailLogRoom)

}
