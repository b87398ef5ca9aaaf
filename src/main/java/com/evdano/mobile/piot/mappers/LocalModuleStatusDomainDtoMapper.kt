/*
 * Converts between the storage-layer LocalModuleStatusDto and the domain LocalModuleStatus in both
 * directions, pairing constants that have the same name.
 */
package com.evdano.mobile.piot.mappers

import com.evdano.mobile.piot.data.LocalModuleStatusDto
import com.evdano.mobile.piot.models.LocalModuleStatus
import javax.inject.Inject

class LocalModuleStatusDomainDtoMapper @Inject constructor() {

    fun toDomain(data: LocalModuleStatusDto): LocalModuleStatus {
        return when (data) {
            LocalModuleStatusDto.NOT_CONFIGURED -> LocalModuleStatus.NOT_CONFIGURED
            LocalModuleStatusDto.INITIALIZATION -> LocalModuleStatus.INITIALIZATION
            LocalModuleStatusDto.READY -> LocalModuleStatus.READY
            LocalModuleStatusDto.SYNC_ERROR -> LocalModuleStatus.SYNC_ERROR
        }
    }

    fun toDto(status: LocalModuleStatus): LocalModuleStatusDto {
        return when (status) {
            LocalModuleStatus.NOT_CONFIGURED -> LocalModuleStatusDto.NOT_CONFIGURED
            LocalModuleStatus.INITIALIZATION -> LocalModuleStatusDto.INITIALIZATION
            LocalModuleStatus.READY -> LocalModuleStatusDto.READY
            LocalModuleStatus.SYNC_ERROR -> LocalModuleStatusDto.SYNC_ERROR
        }
    }
}
