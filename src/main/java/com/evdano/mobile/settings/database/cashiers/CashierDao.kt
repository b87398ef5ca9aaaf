/*
 * Room data access for the cashiers table: bulk upsert, read all and clear all, each as a suspend
 * call.
 */
package com.evdano.mobile.settings.database.cashiers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evdano.mobile.settings.database.cashiers.entity.CashierRoom

@Dao
interface CashierDao {

    /**
     * REPLACE deletes any row with the same primary key before inserting, so re-saving a cashier
     * overwrites it; the result holds one row id per item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAll(list: List<CashierRoom>): List<Long>

    @Query("SELECT * FROM cashiers")
    suspend fun getAll(): List<CashierRoom>

    @Query("DELETE FROM cashiers")
    suspend fun deleteAll()

}
