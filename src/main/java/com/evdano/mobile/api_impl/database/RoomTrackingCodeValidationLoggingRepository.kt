/*
 * Persists failed tracking-code validation records in Room, converting each domain record to its
 * Room entity before insert or delete and back to the domain type on read.
 */
package com.evdano.mobile.api_impl.database

import com.evdano.mobile.api_impl.database.dao.TrackingCodeValidationLoggingDao
import com.evdano.mobile.api_impl.database.mappers.trackingcodevalidation.ChestnyLocalCodeValidationFailDomainRoomMapper
import com.evdano.mobile.domain.ChestnyCodeValidationFail
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import javax.inject.Inject

class RoomTrackingCodeValidationLoggingRepository @Inject constructor(
        private val dao: TrackingCodeValidationLoggingDao,
        private val mapper: ChestnyLocalCodeValidationFailDomainRoomMapper,
        private val storeSettings: IRetailStoreDataRepo
) : ITrackingCodeValidationLoggingRepository {

    override suspend fun save(log: ChestnyCodeValidationFail.All) {
        dao.save(mapper.toRoom(log))
    }

    override suspend fun delete(log: ChestnyCodeValidationFail.All) {
        dao.delete(mapper.toRoom(log))
    }

    // Only logs of the current retail store are returned
    override suspend fun getAll(): List<ChestnyCodeValidationFail.All> {
        // Filtering happens in memory after every row is loaded, and getStoreId is called once per
        // row inside the lambda; an empty table returns an empty list without calling it at all.
        return dao
                .getAll()
                .filter { it.retailStoreId == storeSettings.getStoreId() }
                .map { mapper.toDomain(it) }
    }
}
