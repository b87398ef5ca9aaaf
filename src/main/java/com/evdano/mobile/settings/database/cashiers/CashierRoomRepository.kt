/*
 * Keeps the cashier table as a snapshot of the last list saved, mapping between domain cashiers
 * and Room rows. Saving tags every row with the store id, which is fetched first.
 */
package com.evdano.mobile.settings.database.cashiers

import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.settings.database.cashiers.mappers.CashierDomainRoomMapper
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import javax.inject.Inject

class CashierRoomRepository @Inject constructor(
    private val dao: CashierDao,
    private val cashierDomainRoomMapper: CashierDomainRoomMapper,
    private val storeSettings: IRetailStoreDataRepo
) : ICashierRepository {

    override suspend fun saveAll(cashiers: List<Cashier>) {
        // Fetched before the delete, so if this call throws, the stored cashiers stay as they
        // were.
        val storeId = storeSettings.getStoreId()
        // Clearing first makes the saved list replace the table rather than merge into it; saving
        // an empty list leaves the table empty.
        dao.deleteAll()
        val list = cashiers.map { it.let { cashier -> cashierDomainRoomMapper.toRoom(cashier, storeId) } }
        dao.saveAll(list)
    }

    override suspend fun getAll(): List<Cashier> {
        return dao.getAll().map { it.let { cashier -> cashierDomainRoomMapper.toDomain(cashier) } }
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

}
