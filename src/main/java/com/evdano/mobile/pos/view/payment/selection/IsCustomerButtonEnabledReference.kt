/*
 * Reads whether the customer button is enabled from a ready view state.
 */
package com.evdano.mobile.pos.view.payment.selection

import com.evdano.mobile.pos.view.payment.selection.viewstate.ChoosePaymentViewState

private object IsCustomerButtonEnabledReference {
    fun get(state: ChoosePaymentViewState.Ready) = state.isCustomerButtonEnabled
}
