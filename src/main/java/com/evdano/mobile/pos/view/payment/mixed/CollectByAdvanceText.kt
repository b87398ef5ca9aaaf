/*
 * Suspends, passing each textChanged value from mixedPaymentByAdvanceEdit to a new
 * ByAdvanceAmountCollector.
 */
package com.evdano.mobile.pos.view.payment.mixed

suspend fun MixedPaymentFragment.collectByAdvanceText() {
    binding.mixedPaymentByAdvanceEdit.textChanged.collect(ByAdvanceAmountCollector(this))
}
