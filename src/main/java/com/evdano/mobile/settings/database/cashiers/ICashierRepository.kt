/*
 * Contract for storing, reading and clearing the whole cashier list at once.
 */
package com.evdano.mobile.settings.database.cashiers

import com.evdano.mobile.domain.Cashier

interface ICashierRepository {
    suspend fun saveAll(cashiers: List<Cashier>)
    suspend fun getAll(): List<Cashier>
    suspend fun deleteAll()
}
