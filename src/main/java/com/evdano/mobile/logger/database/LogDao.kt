/*
 * Room access to the log table: inserts one row, reads pages newest first, and purges rows by age.
 */
package com.evdano.mobile.logger.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LogDao {
    @Insert
    suspend fun save(log: LogRoom): Long

    /**
     * Offset counts rows in timestamp-descending order, so limit 50 with offset 50 returns the
     * second-newest fifty.
     */
    @Query("SELECT * FROM ${LogRoom.NAME} ORDER BY ${LogRoom.FIELD_TIMESTAMP} DESC LIMIT :limit OFFSET :offset")
    suspend fun getAll(limit: Int, offset: Int): List<LogRoom>

    @Query("DELETE FROM ${LogRoom.NAME} WHERE ${LogRoom.FIELD_TIMESTAMP} < :timestamp")
    suspend fun deleteLogsOlderThan(timestamp: Long): Int
}
