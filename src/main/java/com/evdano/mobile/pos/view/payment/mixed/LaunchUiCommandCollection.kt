package com.evdano.mobile.pos.view.payment.mixed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Collects UI commands while the view lifecycle is at least in [minState].
internal suspend fun launchUiCommandCollection(
    fragment: Fragment,
    minState: Lifecycle.State,
    mixed: MixedPaymentFragment
) { 
    // Bound to the view lifecycle, not the fragment's, because these commands touch view bindings.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState, collectUiCommands(mixed))
}
