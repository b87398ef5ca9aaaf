/*
 * Collects digital cheque results only while the given fragment's view lifecycle is at least
 * state, cancelling below it and restarting on return.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ChoosePaymentFragment.repeatDigitalChequeResult(fragment: Fragment, state: Lifecycle.State) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        collectDigitalChequeResult()
    }
}
