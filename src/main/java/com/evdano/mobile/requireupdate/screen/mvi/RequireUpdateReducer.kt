/*
 * Only Init reacts, and only to GotBootstrapData. It becomes Ready, keeps canClose and reason, and
 * shows the update button exactly when a link exists. Ready ignores every effect.
 */
package com.evdano.mobile.requireupdate.screen.mvi

internal object RequireUpdateReducer {
    fun reduce(state: State, effect: Effect): State = when (state) {
        is State.Init -> reduceFromInit(state, effect)
        is State.Ready -> state
    }

    private fun reduceFromInit(
        state: State.Init,
        effect: Effect,
    ): State = when (effect) {
        is Effect.GotBootstrapData -> State.Ready(
            canClose = state.canClose,
            reason = state.reason,
            stores = effect.stores,
            isUpdateButtonVisible = effect.updateLink != null,
            updateLink = effect.updateLink,
            updateInstructions = effect.updateInstructions,
        )

        else -> state
    }
}
