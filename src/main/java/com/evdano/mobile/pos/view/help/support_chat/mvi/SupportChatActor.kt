/*
 * Turns the screen's wishes and current state into flows of effects for the support chat.
 * Bootstrap and Retry run the same lookup: they read the login and the cashier email, fetch the
 * help desk URL, and then emit web view data, QR data or an error, depending on availability. When
 * the page finishes loading while the state is WebView with an email, it emits a postMessage call
 * that carries the escaped name and email. Back maps straight to a Back effect.
 */
package com.evdano.mobile.pos.view.help.support_chat.mvi

import com.google.zxing.EncodeHintType
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.pos.IAppPreferences
import com.evdano.mobile.pos.common.mszing.stringToQrBitmap
import com.evdano.mobile.pos.usecase.helpdesk.IGetHelpDeskUrlUC
import com.evdano.mobile.pos.usecase.helpdesk.IIsHelpDeskAvailableUC

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class SupportChatActor @Inject constructor(
    private val getHelpDeskUrlUC: IGetHelpDeskUrlUC,
    private val cashierRepository: ICashierRepository,
    private val prefs: IAppPreferences,
    private val isHelpDeskAvailableUC: IIsHelpDeskAvailableUC
) {

    /**
     * Back and Retry ignore the state, and only LoadingIsFinished reads it.
     */
    fun act(state: State, wish: Wish) = when (wish) {
        is Wish.Back -> flowOf(Effect.Back)
        is Wish.LoadingIsFinished -> onLoadingIsFinished(state)
        is Wish.Retry -> getSupportUrl(isRetry = true)
    }

    private fun onLoadingIsFinished(state: State): Flow<Effect.ExecuteJavaScript> {
        // There is nothing to inject unless the web view is showing. A null email below also
        // yields an empty flow, so the script is sent only when both name and email exist.
        val webViewState = state as? State.WebView ?: return emptyFlow()
        with(webViewState) {
            return email?.let {
                flowOf(
                    Effect.ExecuteJavaScript(buildJavaScriptString(name, email))
                )
            } ?: emptyFlow()
        }
    }

    /**
     * Both values go inside single-quoted literals, so each is escaped first. For example, it's
     * becomes it\'s and cannot end the literal early.
     */
    private fun buildJavaScriptString(name: String, email: String) =
        "window.postMessage({type: 'init', payload: {name: '${escapeJs(name)}', email: '${escapeJs(email)}'}})"

    // Makes a value safe to embed inside a single-quoted JavaScript string literal
    private fun escapeJs(value: String) = value
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r")

    fun bootstrap(state: State): Flow<Effect> {
        return getSupportUrl(isRetry = false)
    }

    /**
     * Bootstrap and Retry share this. On a retry, GotRetryInit is emitted before any lookup, so it
     * always comes before the result effect.
     */
    private fun getSupportUrl(isRetry: Boolean) = flow<Effect> {
        if (isRetry) {
            emit(Effect.GotRetryInit)
        }

        // A stored last login is required, because a null value throws inside the flow. The name
        // is the part before the first @, so cashier@store gives cashier, and a login without @ is
        // kept whole.
        val login = prefs.getLastLogin()!!
        val name = login.split("@").first()
        val email = cashierRepository.cashier?.email
        // A failed URL fetch is kept as a failure instead of being thrown, and the URL is null in
        // that case.
        val urlResult = runCatching {
            getHelpDeskUrlUC.execute(name, email)
        }
        val url = urlResult.getOrNull()
        // The URL is fetched before availability is checked. If the help desk is available, any
        // successful fetch gives GotWebViewData, even when the URL is null. Otherwise the URL is
        // drawn as a QR code, and a null bitmap or any exception there gives GotError.
        emit(
            if (isHelpDeskAvailableUC.execute())
                urlResult
                    .takeIf { it.isSuccess }
                    ?.let {
                        Effect.GotWebViewData(
                            name = name,
                            email = email,
                            url = url
                        )
                    }
                    ?: Effect.GotError
            else {
                // Help desk is unavailable in the app: show a QR code of the chat URL instead
                kotlin.runCatching {
                    Effect.GotQrData(
                        qrBitmap = requireNotNull(
                            stringToQrBitmap(
                                source = url,
                                hints = mapOf(
                                    EncodeHintType.CHARACTER_SET to "UTF-8",
                                    EncodeHintType.MARGIN to 0
                                )
                            )
                        ),
                        msUrl = SUPPORT_CHAT_SHORT_URL
                    )
                }
                    .getOrElse { Effect.GotError }
            }
        )
    }

    companion object {
        private const val AT = "@"
        /**
         * This is shown with the QR code as the short address and is not encoded into it.
         */
        private const val SUPPORT_CHAT_SHORT_URL = "helpdesk.example/chat"
        private const val SUPPORT_CHAT_URL_PREFIX = "https://"
    }
}
