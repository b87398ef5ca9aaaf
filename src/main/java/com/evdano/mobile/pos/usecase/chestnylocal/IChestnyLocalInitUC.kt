/*
 * Suspending initialisation contract, where implementations may throw
 * ChestnyLocalInitializationBeforeLogin, also declared for Java callers.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

interface IChestnyLocalInitUC {
    @Throws(ChestnyLocalInitializationBeforeLogin::class)
    suspend fun execute()
}
