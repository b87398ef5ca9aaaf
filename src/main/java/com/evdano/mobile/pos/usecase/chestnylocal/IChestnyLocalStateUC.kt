/*
 * Declares a suspending query that returns the current ChestnyState.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

interface IChestnyLocalStateUC {
    suspend fun execute(): ChestnyState
}
