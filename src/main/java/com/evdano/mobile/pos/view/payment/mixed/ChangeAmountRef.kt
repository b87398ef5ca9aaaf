/*
 * A Java-static getter and setter pair for a ViewState's changeAmount; set writes the value into
 * the state object passed in.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.view.payment.mixed.feature.ViewState
import java.math.BigDecimal

internal object ChangeAmountRef {
    @JvmStatic
    fun get(viewState: ViewState) = viewState.changeAmount

    @JvmStatic
    fun set(viewState: ViewState, value: BigDecimal) {
        viewState.changeAmount = value
    }
}
