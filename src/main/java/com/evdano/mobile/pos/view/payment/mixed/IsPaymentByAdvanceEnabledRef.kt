/*
 * A Java-static getter that reads isPaymentByAdvanceEnabled from a given ViewState.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.view.payment.mixed.feature.ViewState

internal object IsPaymentByAdvanceEnabledRef {
    @JvmStatic
    fun get(viewState: ViewState) = viewState.isPaymentByAdvanceEnabled
}
