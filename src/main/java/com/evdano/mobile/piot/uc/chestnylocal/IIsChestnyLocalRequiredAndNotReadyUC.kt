/*
 * Contract for a suspending check of whether the local Chestny module is required but not ready.
 */
package com.evdano.mobile.piot.uc.chestnylocal

interface IIsChestnyLocalRequiredAndNotReadyUC {
    suspend fun execute(): Boolean
}
