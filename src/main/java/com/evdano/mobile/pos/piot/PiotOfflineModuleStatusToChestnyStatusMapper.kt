/*
 * Maps each offline module status to the ChestnyStatus constant of the same name, one to one.
 */
package com.evdano.mobile.pos.piot

import com.evdano.mobile.pos.repository.chestny.models.ChestnyStatus
import com.evdano.pos.components.piot.models.PiotOfflineModuleStatus
import javax.inject.Inject

class PiotOfflineModuleStatusToChestnyStatusMapper @Inject constructor() {
    fun toChestnyStatus(piotOfflineStatus: PiotOfflineModuleStatus): ChestnyStatus {
        // There is no else branch, so a new PiotOfflineModuleStatus constant stops compilation
        // here until it gets its own mapping.
        return when(piotOfflineStatus) {
            PiotOfflineModuleStatus.INITIALIZATION -> ChestnyStatus.INITIALIZATION
            PiotOfflineModuleStatus.READY -> ChestnyStatus.READY
            PiotOfflineModuleStatus.NOT_CONFIGURED -> ChestnyStatus.NOT_CONFIGURED
            PiotOfflineModuleStatus.SYNC_ERROR -> ChestnyStatus.SYNC_ERROR
            PiotOfflineModuleStatus.UNKNOWN -> ChestnyStatus.UNKNOWN
            PiotOfflineModuleStatus.FAILURE -> ChestnyStatus.FAILURE
        }
    }
}
