/*
 * Wraps one fragment as a producer that returns that same fragment.
 */
package com.evdano.mobile.pos.view.payment.selection

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
