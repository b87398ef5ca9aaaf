/*
 * Repository that maps domain device info to Room rows and back, so that callers never handle Room
 * entities directly.
 */
package com.evdano.mobile.acquiring.database

import com.evdano.mobile.acquiring.domain.mappers.AcquiringDeviceInfoDomainRoomMapper
import com.evdano.mobile.acquiring.domain.models.AcquiringDeviceInfo

class AcquiringDeviceInfoRepository(
    private val dao: AcquiringDeviceInfoDao,
    private val mapper: AcquiringDeviceInfoDomainRoomMapper
) : IAcquiringDeviceInfoRepository {

    override suspend fun save(device: AcquiringDeviceInfo) {
        // The row id returned by the DAO insert is discarded, so save gives the caller nothing
        // back.
        mapper.toRoom(device).also { dao.save(it) }
    }

    override suspend fun getAll(): List<AcquiringDeviceInfo> {
        return dao.getAll().map { mapper.toDomain(it) }
    }

    override suspend fun getById(id: Long): AcquiringDeviceInfo? {
        // A missing row stays null, and the mapper runs only when a row exists.
        return dao.getById(id)?.let { mapper.toDomain(it) }
    }
}
