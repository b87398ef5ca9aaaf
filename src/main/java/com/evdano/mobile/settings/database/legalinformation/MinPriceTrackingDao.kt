/*
 * Room access to the min-price tracking rule table: a bulk insert, a read of every row and a
 * delete of every row.
 */
package com.evdano.mobile.settings.database.legalinformation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evdano.mobile.settings.database.legalinformation.entity.MinPriceTrackingRoom

@Dao
interface MinPriceTrackingDao {

    /**
     * Returns one row id per input item, in order. With IGNORE, a conflicting row is skipped and
     * reports -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveAll(list: List<MinPriceTrackingRoom>): List<Long>

    @Query("SELECT * FROM ${MinPriceTrackingRoom.NAME}")
    suspend fun getAll(): List<MinPriceTrackingRoom>

    @Query("DELETE FROM ${MinPriceTrackingRoom.NAME}")
    suspend fun deleteAll()
}
