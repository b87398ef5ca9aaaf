/*
 * Navigation contract for the counterparty selector: the screens it opens, how it closes, and
 * where the creation screen's result arrives, wrapped as CounterpartyCreationResult.
 */
package com.evdano.mobile.pos.view.counterparty.coordinator

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.posnavigation.ICoordinator
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

interface ICounterpartySelectorCoordinator : ICoordinator {

    val counterpartyCreationResult: ResultWrapper<CounterpartyCreationResult>
    fun openCounterpartyCreationScreen()
    fun close(goToBonuses: Boolean)
    fun openDebtRefund(counterpartyIndex: String, counterpartySyncId: String)
    fun backToSale()

    data class CounterpartyCreationResult(val counterparty: Counterparty?)
}
