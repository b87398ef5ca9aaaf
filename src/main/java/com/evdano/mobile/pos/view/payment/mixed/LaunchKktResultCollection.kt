package com.evdano.mobile.pos.view.payment.mixed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Collects KKT operation results while the view lifecycle is at least in [minState].
internal suspend fun launchKktResultCollection(
    fragment: Fragment,
    minState: Lifecycle.State,
    mixed: MixedPaymentFragment
) { 
    // Each restart calls observeResult() afresh; returns only once the view lifecycle is
    // destroyed.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState, collectKktResults(mixed))
}
