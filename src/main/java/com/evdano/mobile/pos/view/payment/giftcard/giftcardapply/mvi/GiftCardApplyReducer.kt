/*
 * Builds the screen state from effects. Only the first GotInitData, received in Init, changes
 * anything. After that, Ready stays fixed, and navigation leaves state untouched.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.mvi

import com.evdano.mobile.domain.GiftCard

object GiftCardApplyReducer {
    fun reduce(state: State, effect: Effect) = when (state) {
        is State.Init -> reduceFromInitializing(
            state,
            effect,
        )
        is State.Ready -> reduceFromReady(
            state,
            effect,
        )
    }

    /**
     * Init becomes Ready even when payInfo is null. The confirmation button shows only for a
     * usable card.
     */
    private fun reduceFromInitializing(state: State.Init, effect: Effect): State = when (effect) {
        is Effect.GotInitData -> State.Ready(
            giftCard = state.giftCard,
            paymentInfo = effect.payInfo,
            isConfirmationButtonVisible = state.giftCard is GiftCard.CanBeUsed,
        )
        else -> state
    }

    /**
     * Every effect in Ready returns the same state, so a second GotInitData would not refresh the
     * payment info.
     */
    private fun reduceFromReady(state: State.Ready, effect: Effect): State = when (effect) {
        else -> state
    }
}
