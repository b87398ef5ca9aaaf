/*
 * Feeds every return validation result from the fragment's coordinator into a
 * ValidationResultCollector bound to that fragment.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

internal suspend fun WaitForReturnValidationResultCollector(moneybackFragment: CreateMoneybackFragment) {
    moneybackFragment.coordinator
        .waitForReturnValidationResult
        .observeResult()
        .collect(ValidationResultCollector(moneybackFragment))
}
