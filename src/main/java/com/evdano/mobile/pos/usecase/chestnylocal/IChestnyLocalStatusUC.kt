/*
 * Status contract: execute returns either the Ready or the NotInitialized singleton.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

interface IChestnyLocalStatusUC {

    fun execute(): Status

    sealed class Status {
        object Ready : Status()
        object NotInitialized : Status()
    }
}
