/*
 * Room access to the two config tables: reads return every row, saves insert lists, and deletes
 * clear a whole table, all as suspend calls run off the caller's thread.
 */
package com.evdano.mobile.notification_config.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ConfigDao {
    /**
     * Loading the countries relation takes a second query, so the transaction keeps both reads
     * consistent.
     */
    @Transaction
    @Query("SELECT * FROM ${NotificationConfigRoom.NAME}")
    suspend fun getNotificationConfigs(): List<NotificationConfigRoom>

    @Transaction
    @Query("SELECT * FROM ${BlockedVersionConfigRoom.NAME}")
    suspend fun getBlockedVersionConfigs(): List<BlockedVersionConfigRoom>

    /**
     * With REPLACE, a row whose _id already exists overwrites the stored row instead of failing
     * the insert.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveNotificationConfigs(list: List<NotificationConfigRoom>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBlockedVersionConfigs(list: List<BlockedVersionConfigRoom>)

    @Transaction
    @Query("DELETE FROM ${NotificationConfigRoom.NAME}")
    suspend fun deleteAllNotificationConfigs()

    @Transaction
    @Query("DELETE FROM ${BlockedVersionConfigRoom.NAME}")
    suspend fun deleteAllBlockedVersionConfigs()
}
