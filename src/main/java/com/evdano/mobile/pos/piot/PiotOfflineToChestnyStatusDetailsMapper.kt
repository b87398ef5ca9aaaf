/*
 * Converts the offline module's status details into the app's ChestnyStatusDetails, descending
 * through the replication status into its three blocked-document counters. Numeric fields are
 * converted to Long, and optional parts stay null instead of getting placeholder objects.
 */
package com.evdano.mobile.pos.piot

import com.evdano.mobile.pos.repository.chestny.models.ChestnyStatus
import com.evdano.mobile.pos.repository.chestny.models.ChestnyStatusDetails
import com.evdano.mobile.pos.repository.chestny.models.ChestnyStatusDetailsReplicationStatus
import com.evdano.mobile.pos.repository.chestny.models.ChestnyStatusDetailsReplicationStatusDocInfo
import com.evdano.pos.components.piot.models.PiotOfflineModuleStatusDetails
import com.evdano.pos.components.piot.models.ReplicationStatus
import com.evdano.pos.components.piot.models.ReplicationStatusDocInfo
import javax.inject.Inject

class PiotOfflineToChestnyStatusDetailsMapper @Inject constructor() {
    fun toChestnyStatusDetails(details: PiotOfflineModuleStatusDetails): ChestnyStatusDetails {
        return details.run {
            // The status goes through its offlineModuleValue string and ChestnyStatus.fromString
            // rather than an enum-to-enum mapping, so it depends on that string being one
            // fromString accepts.
            ChestnyStatusDetails(
                inst = inst,
                lastSync = lastSyncTimestamp.toLong(),
                status = ChestnyStatus.fromString(status.offlineModuleValue),
                replicationStatus = replicationStatus?.run { toChestnyReplicationStatus(this) },
                requiresDownload = requiresDownload,
                version = version
            )
        }
    }

    private fun toChestnyReplicationStatus(replicationStatus: ReplicationStatus): ChestnyStatusDetailsReplicationStatus {
        return with(replicationStatus) {
            ChestnyStatusDetailsReplicationStatus(
                blockedSeries = blockedSeries?.run { toChestnyDocInfo(this) },
                blockedGtin = blockedGtin?.run { toChestnyDocInfo(this) },
                blockedCis = blockedCis?.run { toChestnyDocInfo(this) },
            )
        }
    }

    /**
     * A missing server count stays null, while a missing time lag becomes -1. For example,
     * localDocCount 5 with no server count and no timestamp gives (5, null, -1).
     */
    private fun toChestnyDocInfo(docInfo: ReplicationStatusDocInfo): ChestnyStatusDetailsReplicationStatusDocInfo {
        return with(docInfo) {
            ChestnyStatusDetailsReplicationStatusDocInfo(
                localDocCount = localDocCount.toLong(),
                serverDocCount = serverDocCount?.toLong(),
                timeLag = timeLagTimestamp?.toLong() ?: -1
            )
        }
    }
}
