/*
 * Reads cardErrorText from a ViewState through a Java-static getter.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.view.payment.mixed.feature.ViewState

internal object CardErrorTextRef {
    @JvmStatic
    fun get(viewState: ViewState) = viewState.cardErrorText
}
