/*
 * Feeds every card return result from the fragment's coordinator into an AcquiringResultCollector
 * bound to that fragment.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

internal suspend fun CardReturnResultCollector(moneybackFragment: CreateMoneybackFragment) {
    moneybackFragment.coordinator
        .cardReturnResult
        .observeResult()
        .collect(AcquiringResultCollector(moneybackFragment))
}
