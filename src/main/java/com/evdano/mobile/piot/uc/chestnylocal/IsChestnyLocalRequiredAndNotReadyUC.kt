/*
 * Returns true only when the local Chestny module is required and its state is anything other than
 * Ready.
 */
package com.evdano.mobile.piot.uc.chestnylocal

import com.evdano.mobile.piot.uc.ChestnyState
import javax.inject.Inject

class IsChestnyLocalRequiredAndNotReadyUC @Inject constructor(
    private val chestnyLocalStatusUC: IChestnyLocalStateUC,
    private val isChestnyLocalRequiredUC: IIsChestnyLocalRequiredUC
) : IIsChestnyLocalRequiredAndNotReadyUC {
    override suspend fun execute(): Boolean {
        // The state is read only when the module is required.
        if (!isChestnyLocalRequiredUC.execute()) return false
        return chestnyLocalStatusUC.execute() != ChestnyState.Ready
    }
}
