/*
 * Turns the screen State into a ViewState of display strings, resolving resource-backed messages
 * through IPojoResourceDelegate. A null message stays null.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardinput

import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Text
import com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.mvi.State
import javax.inject.Inject

class GiftCardInputViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    fun map(state: State): ViewState{
        return ViewState(
            giftCardNumber = state.giftCardNumber,
            isProgressVisible = state.isProgressVisible,
            giftCardInputErrorMessage = state.giftCardInputErrorMessage?.let{resources.getString(it)},
            warningHintMessage = state.warningHintMessage?.let{resources.getString(it)},
            alertDialogMessage = state.alertDialogMessage?.let {
                // The alert message is either literal text, which is used as it is, or a resource
                // id, which is resolved to a string.
                when(it) {
                    is Text.PlainText -> it.error
                    is Text.Resource -> resources.getString(it.error)
                }
            }
        )
    }
}
