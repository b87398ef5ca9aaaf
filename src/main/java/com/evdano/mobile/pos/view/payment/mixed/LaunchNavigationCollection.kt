package com.evdano.mobile.pos.view.payment.mixed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Collects navigation side effects while the view lifecycle is at least in [minState].
internal suspend fun launchNavigationCollection(
    fragment: Fragment,
    minState: Lifecycle.State,
    mixed: MixedPaymentFragment
) { 
    // Cancels collection below minState and restarts it on return; suspends until the view is
    // destroyed.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState, collectNavigation(mixed))
}
