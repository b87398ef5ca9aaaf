/*
 * Restarts collectCardText whenever the receiver's view lifecycle reaches minState, cancels it
 * below that state, and resumes once destroyed.
 */
package com.evdano.mobile.pos.view.payment.mixed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun Fragment.repeatCollectCardText(
    minState: Lifecycle.State,
    fragment: MixedPaymentFragment
) {
    // The lifecycle is taken from the receiver, but collection runs on the fragment argument.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        fragment.collectCardText()
    }
}
