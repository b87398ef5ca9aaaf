/*
 * Turns each Boolean from a flow into a money-back presenter call: true reports that acquiring
 * finished, false that it failed.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import kotlinx.coroutines.flow.FlowCollector

internal class AcquiringResultCollector(private val moneybackFragment: CreateMoneybackFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            moneybackFragment.mPresenter.onAcquiringFinished()
        } else {
            moneybackFragment.mPresenter.onAcquiringFail()
        }
    }
}
