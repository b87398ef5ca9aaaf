/*
 * Lets a tracked item proceed unless three checks all apply: Chestny Znak validation is required
 * for this tracking type and tap mode, Chestny local is required, and the local state is not
 * Ready. The checks run in that order, and each later check runs only when the one before it
 * answers yes.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

import com.evdano.mobile.piot.uc.ChestnyState
import com.evdano.mobile.piot.uc.chestnylocal.IChestnyLocalStateUC
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredUC
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.pos.components.trackingcodeparser.TrackingType
import javax.inject.Inject

class IsChestnyLocalValidationNotRequiredOrReadyUC @Inject constructor(
    private val chestnyLocalStatusUC: IChestnyLocalStateUC,
    private val isChestnyLocalRequiredUC: IIsChestnyLocalRequiredUC,
    private val chestnyZnakValidationRequiredUC: IIsChesniiValidationRequiredUC
) : IIsChestnyLocalValidationNotRequiredOrReadyUC {

    override suspend fun execute(trackingType: TrackingType, onTap: Boolean): Boolean {
        return if (chestnyZnakValidationRequiredUC.execute(trackingType, onTap)) {
            if (isChestnyLocalRequiredUC.execute()) {
                chestnyLocalStatusUC.isReady()
            } else {
                true
            }
        } else {
            true
        }
    }

    /**
     * Any state other than Ready, including states still in progress, counts as not ready.
     */
    private suspend fun IChestnyLocalStateUC.isReady(): Boolean = execute() == ChestnyState.Ready
}
