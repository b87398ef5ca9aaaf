/*
 * Derives the next state from the current one and an effect, dispatching on the state's type;
 * effects a branch does not handle return the state unchanged.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi

import com.evdano.mobile.domain.GiftCard

object GiftCardApplyReducer {

    fun reduce(state: State, effect: Effect): State {
        return when (state) {
            is State.Init -> reduceFromInitializing(state, effect)
            is State.Ready -> reduceFromReady(state, effect)
        }
    }

    private fun reduceFromInitializing(state: State.Init, effect: Effect): State {
        // Only GotInitData moves Init to Ready; the gift card carries over, and the confirmation
        // button shows only when the card is GiftCard.CanBeUsed.
        return if (effect is Effect.GotInitData) {
            State.Ready(
                giftCard = state.giftCard,
                paymentInfo = effect.payInfo,
                isConfirmationButtonVisible = state.giftCard is GiftCard.CanBeUsed
            )
        } else {
            state
        }
    }

    private fun reduceFromReady(state: State.Ready, effect: Effect): State {
        return when (effect) {
            else -> state
        }
    }
}
