/*
 * A Java-static getter that reads isSumLeftHighlighted from a given ViewState.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.view.payment.mixed.feature.ViewState

internal object IsSumLeftHighlightedRef {
    @JvmStatic
    fun get(viewState: ViewState) = viewState.isSumLeftHighlighted
}
