/*
 * Wraps the fragment as a java.util.function.Consumer of View, passing each accepted view to
 * handleClick31 unchanged.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import android.view.View
import java.util.function.Consumer

class ChoosePaymentFragmentViewConsumer31(private val fragment: ChoosePaymentFragment) : Consumer<View> {
    override fun accept(t: View) {
        fragment.handleClick31(t)
    }
}
