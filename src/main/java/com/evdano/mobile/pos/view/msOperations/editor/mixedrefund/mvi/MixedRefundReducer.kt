/*
 * Maps the current State and an Effect to the next State, without touching anything else.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi

object MixedRefundReducer {
    fun reduce(
        state: State,
        effect: Effect
    ): State {
        // Error is terminal: every effect leaves it unchanged, so a later GotInitData or
        // UpdateAmounts has no effect.
        return when (state) {
            is State.Ready -> state.reduce(effect)
            is State.Error -> state
            is State.Init -> state.reduce(effect)
        }
    }

    /**
     * Only UpdateAmounts changes Ready in place, replacing both amounts together; a repeated
     * GotInitData is ignored.
     */
    private fun State.Ready.reduce(effect: Effect): State {
        return when (effect) {
            is Effect.Done -> this
            is Effect.GotInitData -> this
            is Effect.UpdateAmounts -> this.copy(cash = effect.cash, card = effect.card)
            is Effect.Back -> this
            is Effect.Error -> State.Error(effect.message)
        }

    }

    /**
     * GotInitData builds Ready from this demandId, contact and comment plus the loaded demand; an
     * UpdateAmounts that arrives before that is dropped.
     */
    private fun State.Init.reduce(effect: Effect): State {
        return when (effect) {
            is Effect.Done -> this
            is Effect.GotInitData -> State.Ready(
                this.demandId,
                this.contact,
                effect.demand,
                comment = this.comment
            )
            is Effect.UpdateAmounts -> this
            is Effect.Back -> this
            is Effect.Error -> State.Error(effect.message)
        }
    }
}
