/*
 * Translates each State into its matching ViewState one-to-one, copying the WebView url and the QR
 * bitmap and URL across.
 */
package com.evdano.mobile.pos.view.help.support_chat

import com.evdano.mobile.pos.view.help.support_chat.mvi.State

import javax.inject.Inject

class SupportChatViewStateMapper @Inject constructor() {
    fun map(state: State): ViewState = when(state) {
        is State.Init -> ViewState.Init
        is State.WebView -> ViewState.WebView(state.url)
        is State.QR -> ViewState.QR(state.qrBitmap, state.msUrl)
        is State.Error -> ViewState.Error
    }
}
