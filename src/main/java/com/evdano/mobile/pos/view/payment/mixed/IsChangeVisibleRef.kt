/*
 * A Java-static getter that reports whether a ViewState marks the change as visible.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.view.payment.mixed.feature.ViewState

internal object IsChangeVisibleRef {
    @JvmStatic
    fun get(viewState: ViewState) = viewState.isChangeVisible
}
