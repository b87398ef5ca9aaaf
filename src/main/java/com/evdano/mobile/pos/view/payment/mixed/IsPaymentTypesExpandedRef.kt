/*
 * A Java-static getter that reads isPaymentTypesExpanded from a given ViewState.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.view.payment.mixed.feature.ViewState

internal object IsPaymentTypesExpandedRef {
    @JvmStatic
    fun get(viewState: ViewState) = viewState.isPaymentTypesExpanded
}
