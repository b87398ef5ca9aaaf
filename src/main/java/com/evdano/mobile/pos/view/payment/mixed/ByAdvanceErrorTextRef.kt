/*
 * Exposes a ViewState's byAdvanceErrorText through a static getter that Java code can call.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.view.payment.mixed.feature.ViewState

internal object ByAdvanceErrorTextRef {
    @JvmStatic
    fun get(viewState: ViewState) = viewState.byAdvanceErrorText
}
