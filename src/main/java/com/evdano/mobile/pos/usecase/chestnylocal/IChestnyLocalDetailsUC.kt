/*
 * Suspending contract returning ChestnyStatusDetails, whose nullable type lets implementations
 * return nothing.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

import com.evdano.mobile.pos.repository.chestny.models.ChestnyStatusDetails

interface IChestnyLocalDetailsUC {
    suspend fun execute(): ChestnyStatusDetails?
}
