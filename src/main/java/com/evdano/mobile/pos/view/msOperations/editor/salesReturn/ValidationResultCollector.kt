package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import kotlinx.coroutines.flow.FlowCollector

internal class ValidationResultCollector(private val moneybackFragment: CreateMoneybackFragment) :
    FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // Only the results -1 and 0 finish the wait; -1 is passed on as true
        when (value.toInt()) {
            -1, 0 -> moneybackFragment.mPresenter.onWaitForValidationFinished(
                value.toInt() == -1
            )
            else -> { }
        }
    }
}
