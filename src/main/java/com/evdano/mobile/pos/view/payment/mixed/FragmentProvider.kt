/*
 * Wraps a fixed Fragment as a function that returns that same instance every time.
 */
package com.evdano.mobile.pos.view.payment.mixed

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
