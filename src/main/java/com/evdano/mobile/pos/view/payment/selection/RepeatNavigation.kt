/*
 * Re-subscribes to navigation events each time the fragment's view lifecycle reaches minState,
 * cancelling collection whenever it drops below.
 */
package com.evdano.mobile.pos.view.payment.selection

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun Fragment.repeatNavigation(minState: Lifecycle.State, fragment: ChoosePaymentFragment) {
    this.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) { fragment.bindNavigation() }
}
