/*
 * Declares a suspending check that gives its answer as a Boolean.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

interface IIsChestnyLocalRequiredUC {
    suspend fun execute(): Boolean
}
