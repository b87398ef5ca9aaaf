/*
 * Uses observeCompletion rather than observeResult, passing each emission to a
 * CloseScreenCollector for the fragment.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

internal suspend fun FinishReturnResultCollector(moneybackFragment: CreateMoneybackFragment) {
    moneybackFragment.coordinator
        .finishReturnResult
        .observeCompletion()
        .collect(CloseScreenCollector(moneybackFragment))
}
