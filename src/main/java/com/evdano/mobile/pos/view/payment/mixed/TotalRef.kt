/*
 * A Java-static getter that returns the total held in a ViewState.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.view.payment.mixed.feature.ViewState

internal object TotalRef{
    @JvmStatic
    fun get(viewState: ViewState) = viewState.total
}
