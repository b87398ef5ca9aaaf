/*
 * The default execute does nothing, so implementers need not override it.
 */
package com.evdano.mobile.pos.usecase.sync.setsyncdate

interface IUpdateSyncDateUC {
    suspend fun execute(): Unit =
        Unit
}
