/*
 * Contract for clearing the counterparty set on the current cheque.
 */
package com.evdano.mobile.pos.usecase.counterparty

interface IResetCurrentCounterpartyUC {

    suspend fun execute()

}
