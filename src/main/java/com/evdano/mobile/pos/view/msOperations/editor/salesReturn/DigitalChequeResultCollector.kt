/*
 * Feeds every digital cheque result from the fragment's coordinator into a ContactCollector bound
 * to that fragment.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

internal suspend fun DigitalChequeResultCollector(moneybackFragment: CreateMoneybackFragment) {
    moneybackFragment.coordinator
        .digitalChequeResult
        .observeResult()
        .collect(ContactCollector(moneybackFragment))
}
