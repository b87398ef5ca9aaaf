/*
 * Suspends, passing each textChanged value from mixedPaymentCardEdit to a new CardAmountCollector.
 */
package com.evdano.mobile.pos.view.payment.mixed

suspend fun MixedPaymentFragment.collectCardText() {
    binding.mixedPaymentCardEdit.textChanged.collect(CardAmountCollector(this))
}
