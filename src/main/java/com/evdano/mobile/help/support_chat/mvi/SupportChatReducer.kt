/*
 * Folds effects into state. Init moves to WebView, QR or Error on the matching lookup result, and
 * Error returns to Init only on GotRetryInit. WebView and QR keep their state for every effect.
 */
package com.evdano.mobile.help.support_chat.mvi

@Suppress("ForbiddenPublicDataClass")
object SupportChatReducer {

    fun reduce(state: State, effect: Effect): State = when (state) {
        is State.Init -> reduceFromInitializing(state, effect)
        is State.WebView -> state
        is State.QR -> state
        is State.Error -> reduceFromError(state, effect)
    }

    private fun reduceFromInitializing(state: State.Init, effect: Effect): State {
        // Effects that are not lookup results, such as Back, leave Init unchanged.
        return when (effect) {
            is Effect.GotWebViewData -> State.WebView(
                name = effect.name,
                email = effect.email,
                url = effect.url
            )
            is Effect.GotQrData -> State.QR(effect.qrBitmap, effect.msUrl)
            is Effect.GotError -> State.Error
            else -> state
        }
    }

    private fun reduceFromError(state: State.Error, effect: Effect): State {
        return when (effect) {
            is Effect.GotRetryInit -> State.Init
            else -> state
        }
    }
}
