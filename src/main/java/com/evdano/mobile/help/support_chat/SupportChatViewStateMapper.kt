/*
 * Maps each domain State to exactly one ViewState. WebView keeps only the URL and drops name and
 * email, and Error carries no details.
 */
package com.evdano.mobile.help.support_chat

import com.evdano.mobile.help.support_chat.mvi.State

import javax.inject.Inject

class SupportChatViewStateMapper @Inject constructor() {

    fun map(state: State): ViewState = when (state) {
        is State.Init -> ViewState.Init
        is State.WebView -> ViewState.WebView(
            state.url,
        )

        is State.QR -> ViewState.QR(
            qrBitmap = state.qrBitmap,
            msUrl = state.msUrl,
        )

        is State.Error -> ViewState.Error
    }
}
