/*
 * Contract for a suspending check of whether the local Chestny module is required.
 */
package com.evdano.mobile.piot.uc.chestnylocal

interface IIsChestnyLocalRequiredUC {
    suspend fun execute(): Boolean
}
