package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emission closes the screen. The Unit value carries no data, so each emit closes again.
 */
class CloseScreenCollector(private val fragment: CreateMoneybackFragment): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.coordinator.closeScreen()
    }
}
