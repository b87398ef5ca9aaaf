/*
 * Folds actor effects into the support chat State as a small state machine in which WebView and QR
 * are terminal and ignore every effect.
 */
package com.evdano.mobile.pos.view.help.support_chat.mvi

object SupportChatReducer {
    fun reduce(state: State, effect: Effect): State {
        return when (state) {
            is State.Init -> reduceFromInitializing(state, effect)
            is State.WebView -> state
            is State.QR -> state
            is State.Error -> reduceFromError(state, effect)
        }
    }

    /**
     * From Init, the first data or error effect picks the next screen; any other effect leaves
     * Init unchanged.
     */
    private fun reduceFromInitializing(oldState: State.Init, effect: Effect): State {
        return when (effect) {
            is Effect.GotWebViewData -> State.WebView(
                name = effect.name,
                email = effect.email,
                url = effect.url
            )

            is Effect.GotQrData -> State.QR(qrBitmap = effect.qrBitmap, msUrl = effect.msUrl)

            is Effect.GotError -> State.Error

            else -> oldState
        }
    }

    /**
     * Only GotRetryInit leaves Error, returning to Init.
     */
    private fun reduceFromError(oldState: State.Error, effect: Effect): State {
        return when (effect) {
            is Effect.GotRetryInit -> State.Init
            else -> oldState
        }
    }
}
