/*
 * A Java-static getter and setter for a ViewState's leftAmount; set overwrites it on the state
 * passed in.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.view.payment.mixed.feature.ViewState
import java.math.BigDecimal

internal object LeftAmountRef {
    @JvmStatic
    fun get(viewState: ViewState) = viewState.leftAmount

    @JvmStatic
    fun set(viewState: ViewState, value: BigDecimal) {
        viewState.leftAmount = value
    }
}
