/*
 * Room DAO that inserts device rows and reads either all rows or a single row by id.
 */
package com.evdano.mobile.acquiring.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AcquiringDeviceInfoDao {

    @Insert
    suspend fun save(info: AcquiringDeviceInfoRoom): Long

    @Query("select * from AcquiringDeviceInfo")
    suspend fun getAll(): List<AcquiringDeviceInfoRoom>

    /**
     * Returns null when no row has the given id.
     */
    @Query("select * from AcquiringDeviceInfo where _id = :id limit 1")
    suspend fun getById(id: Long): AcquiringDeviceInfoRoom?
}
