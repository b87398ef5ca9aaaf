/*
 * Copies the state with the one field that each update effect carries. Navigation effects fall to
 * else and leave the state unchanged.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi

object GiftCardInputReducer {
    fun reduce(state: State, effect: Effect) = when (effect) {
        is Effect.UpdateInput -> state.copy(giftCardNumber = effect.value)
        is Effect.UpdateAlertDialogMessage -> state.copy(alertDialogMessage = effect.message)
        is Effect.UpdateWarningHintMessage -> state.copy(warningHintMessage = effect.messageStringRes)
        is Effect.UpdateInputErrorMessage -> state.copy(giftCardInputErrorMessage = effect.messageStringRes)
        is Effect.UpdateProgressVisibility -> state.copy(isProgressVisible = effect.isProgress)
        else -> state
    }
}
