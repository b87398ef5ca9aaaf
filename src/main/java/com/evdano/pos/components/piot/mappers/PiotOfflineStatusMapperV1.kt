package com.evdano.pos.components.piot.mappers

import com.evdano.pos.components.piot.dto.ChestnyReplicationStatusDocInfo
import com.evdano.pos.components.piot.dto.ChestnyStatusReplicationStatus
import com.evdano.pos.components.piot.dto.PiotOfflineStatusDtoV1
import com.evdano.pos.components.piot.models.PiotOfflineModuleStatus
import com.evdano.pos.components.piot.models.PiotOfflineModuleStatusDetails
import com.evdano.pos.components.piot.models.ReplicationStatus
import com.evdano.pos.components.piot.models.ReplicationStatusDocInfo

class PiotOfflineStatusMapperV1 {
    /**
     * The status text goes through PiotOfflineModuleStatus.fromString, and lastSync is kept as its
     * string form.
     */
    fun toDomain(response: PiotOfflineStatusDtoV1): PiotOfflineModuleStatusDetails {
        return PiotOfflineModuleStatusDetails(
            inst = response.inst,
            lastSyncTimestamp = response.lastSync.toString(),
            status = PiotOfflineModuleStatus.fromString(response.status),
            replicationStatus = response.replicationStatus?.let(::toDomain),
            requiresDownload = response.requiresDownload,
            version = response.version
        )
    }

    private fun toDomain(response: ChestnyStatusReplicationStatus): ReplicationStatus {
        return ReplicationStatus(
            blockedSeries = response.blockedSeries?.let(::toDomain),
            blockedGtin = response.blockedGtin?.let(::toDomain),
            blockedCis = response.blockedCis?.let(::toDomain)
        )
    }

    private fun toDomain(response: ChestnyReplicationStatusDocInfo): ReplicationStatusDocInfo {
        return ReplicationStatusDocInfo(
            localDocCount = (response.localDocCount ?: -1L).toString(),
            serverDocCount = response.serverDocCount?.toString(),
            timeLagTimestamp = response.timeLag?.toString()
        )
    }
}
