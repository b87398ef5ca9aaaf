/*
 * Turns the MVI State into ViewState strings for display. Resource ids are resolved through the
 * injected delegate, and other values are passed through unchanged.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui

import com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi.State
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.Text
import javax.inject.Inject

class GiftCardInputViewStateMapper @Inject constructor(
  private val resources: IPojoResourceDelegate
) {

  fun map(state: State): ViewState = ViewState(
    giftCardNumber = state.giftCardNumber,
    isProgressVisible = state.isProgressVisible,
    giftCardInputErrorMessage = state.giftCardInputErrorMessage?.let(resources::getString),
    warningHintMessage = state.warningHintMessage?.let(resources::getString),
    alertDialogMessage = state.alertDialogMessage?.let { text ->
      when (text) {
        is Text.PlainText -> text.value
        is Text.Resource -> resources.getString(text.value)
      }
    }
  )
}
