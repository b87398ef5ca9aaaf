/*
 * Repository contract that saves and reads device info using domain models.
 */
package com.evdano.mobile.acquiring.database

import com.evdano.mobile.acquiring.domain.models.AcquiringDeviceInfo

interface IAcquiringDeviceInfoRepository {

    suspend fun save(device: AcquiringDeviceInfo)

    suspend fun getAll(): List<AcquiringDeviceInfo>

    suspend fun getById(id: Long): AcquiringDeviceInfo?
}
