/*
 * A Java-static getter for the ViewState flag isExpandPaymentTypesButtonVisible; no setter is
 * defined.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.view.payment.mixed.feature.ViewState

internal object IsExpandPaymentTypesButtonVisibleRef {
    @JvmStatic
    fun get(viewState: ViewState) = viewState.isExpandPaymentTypesButtonVisible
}
