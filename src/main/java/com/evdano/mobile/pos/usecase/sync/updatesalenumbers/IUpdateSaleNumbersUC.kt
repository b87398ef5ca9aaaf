/*
 * Interface for the use case that renumbers unsynced sales, returning success.
 */
package com.evdano.mobile.pos.usecase.sync.updatesalenumbers

interface IUpdateSaleNumbersUC {
    suspend fun execute(): Boolean
}
