/*
 * Contract for a suspending, argument-free update of the current counterparty.
 */
package com.evdano.mobile.pos.usecase.counterparty

interface IUpdateCurrentCounterpartyUC {

    suspend fun execute()

}
