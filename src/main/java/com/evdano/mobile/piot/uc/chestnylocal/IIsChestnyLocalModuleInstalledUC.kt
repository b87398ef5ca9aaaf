/*
 * Contract for a suspending check of whether the local Chestny module is installed.
 */
package com.evdano.mobile.piot.uc.chestnylocal

interface IIsChestnyLocalModuleInstalledUC {
    suspend fun execute(): Boolean
}
