/*
 * Returns the same fragment it was constructed with, so that fragment can serve as an owner
 * producer.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.fragment.app.Fragment

private class FragmentProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment =
        fragment
}
