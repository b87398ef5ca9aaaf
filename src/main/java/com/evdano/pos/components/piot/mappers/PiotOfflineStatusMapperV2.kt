/*
 * Converts a V2 offline module status DTO into the domain status details. The top-level mapper
 * parses the status string, turns the last sync time into a string, and hands the optional
 * database state to private extension mappers for blocked series, GTIN and CIS. The download flag
 * and server document count are always set to null here.
 */
package com.evdano.pos.components.piot.mappers

import com.evdano.pos.components.piot.dto.DbState
import com.evdano.pos.components.piot.dto.DbStateDocInfo
import com.evdano.pos.components.piot.dto.PiotOfflineStatusDtoV2
import com.evdano.pos.components.piot.models.PiotOfflineModuleStatus
import com.evdano.pos.components.piot.models.PiotOfflineModuleStatusDetails
import com.evdano.pos.components.piot.models.ReplicationStatus
import com.evdano.pos.components.piot.models.ReplicationStatusDocInfo

class PiotOfflineStatusMapperV2 {
    /**
     * An unrecognised status string becomes UNKNOWN, and a null dbState gives a null
     * replicationStatus.
     */
    fun toDomain(response: PiotOfflineStatusDtoV2) = PiotOfflineModuleStatusDetails(
        inst = response.inst,
        status = PiotOfflineModuleStatus.fromString(response.status),
        lastSyncTimestamp = response.lastSync.toString(),
        replicationStatus = response.dbState?.toDomain(),
        requiresDownload = null,
        version = response.version
    )

    private fun DbState.toDomain() = ReplicationStatus(
        blockedSeries = blockedSeries?.toDomain(),
        blockedGtin = blockedGtin?.toDomain(),
        blockedCis = blockedCis?.toDomain(),
    )

    /**
     * A missing local document count becomes the string "-1", while a missing time lag stays null.
     */
    private fun DbStateDocInfo.toDomain() = ReplicationStatusDocInfo(
        localDocCount = localDocCount?.toString() ?: "-1",
        serverDocCount = null,
        timeLagTimestamp = timeLag?.toString()
    )
}
