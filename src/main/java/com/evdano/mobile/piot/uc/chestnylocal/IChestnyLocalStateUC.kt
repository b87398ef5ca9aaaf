/*
 * Contract for reading the local Chestny module's current ChestnyState.
 */
package com.evdano.mobile.piot.uc.chestnylocal

import com.evdano.mobile.piot.uc.ChestnyState

interface IChestnyLocalStateUC {
    suspend fun execute(): ChestnyState
}
