/*
 * Calls the money-back presenter's marking-code scan finish handler once for each Unit the
 * collected flow emits.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import kotlinx.coroutines.flow.FlowCollector

internal class MarkingCodeScanFinishCollector(private val moneybackFragment: CreateMoneybackFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        moneybackFragment.mPresenter.onMarkingCodeScanFinish()
    }
}
