/*
 * Suspends, passing each textChanged value from mixedPaymentCashEdit to a new CashAmountCollector.
 */
package com.evdano.mobile.pos.view.payment.mixed

suspend fun MixedPaymentFragment.collectCashText() {
    binding.mixedPaymentCashEdit.textChanged.collect(CashAmountCollector(this))
}
