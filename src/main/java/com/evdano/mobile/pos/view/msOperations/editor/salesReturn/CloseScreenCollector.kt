/*
 * Closes the money-back screen through its coordinator on each emitted Unit, with an OK result
 * here or without one below.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import kotlinx.coroutines.flow.FlowCollector

internal class CloseScreenCollector(private val moneybackFragment: CreateMoneybackFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        moneybackFragment.coordinator.closeScreenResultOk()
    }
}

class CloseScreenWithoutResultCollector(private val fragment: CreateMoneybackFragment): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Unlike CloseScreenCollector, this sends no OK result.
        fragment.coordinator.closeScreen()
    }
}
