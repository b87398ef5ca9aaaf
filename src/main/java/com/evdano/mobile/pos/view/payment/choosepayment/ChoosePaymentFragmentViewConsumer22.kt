/*
 * Wraps the fragment as a java.util.function.Consumer of View, passing each accepted view to
 * handleClick22 unchanged.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import android.view.View
import java.util.function.Consumer

class ChoosePaymentFragmentViewConsumer22(private val fragment: ChoosePaymentFragment) : Consumer<View> {
    override fun accept(t: View) {
        fragment.handleClick22(t)
    }
}
