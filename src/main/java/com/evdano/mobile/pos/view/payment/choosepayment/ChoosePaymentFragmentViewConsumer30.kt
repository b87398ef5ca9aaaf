/*
 * Wraps the fragment as a java.util.function.Consumer of View, passing each accepted view to
 * handleClick30 unchanged.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import android.view.View
import java.util.function.Consumer

class ChoosePaymentFragmentViewConsumer30(private val fragment: ChoosePaymentFragment) : Consumer<View> {
    override fun accept(t: View) {
        fragment.handleClick30(t)
    }
}
