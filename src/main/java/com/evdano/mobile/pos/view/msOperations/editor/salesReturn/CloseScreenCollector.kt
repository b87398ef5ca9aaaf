package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import kotlinx.coroutines.flow.FlowCollector

internal class CloseScreenCollector(private val moneybackFragment: CreateMoneybackFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Every emission closes the screen with an OK result. The Unit value carries no data.
        moneybackFragment.coordinator.closeScreenResultOk()
    }
}
