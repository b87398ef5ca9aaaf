/*
 * Turns support-chat wishes into effects. On start or retry it looks up the help-desk URL for the
 * current user and reports web view data, a QR code of that URL, or an error. Once the page has
 * loaded, it emits a script that hands the user's name and email to the page.
 */
package com.evdano.mobile.help.support_chat.mvi

import com.google.zxing.EncodeHintType
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.help.usecases.helpdesk.IGetHelpDeskUrlUC
import com.evdano.mobile.help.usecases.helpdesk.IIsHelpDeskAvailableUC
import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.pos.common.stringToQrBitmap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class SupportChatActor @Inject constructor(
    private val getHelpDeskUrlUC: IGetHelpDeskUrlUC,
    private val cashierRepository: ICashierRepository,
    private val localSettingsRepo: ILocalSettingsRepo,
    private val isHelpDeskAvailableUC: IIsHelpDeskAvailableUC
) {

    /**
     * Each wish yields a cold flow. Retry reruns the bootstrap lookup, prefixed with GotRetryInit.
     */
    fun act(state: State, wish: Wish): Flow<Effect> =
        when (wish) {
            is Wish.Back -> flowOf(Effect.Back)
            is Wish.LoadingIsFinished -> onLoadingIsFinished(state)
            is Wish.Retry -> getSupportUrl(isRetry = true)
        }

    /**
     * Only a WebView state with a non-null email produces a script; any other state or a missing
     * email gives an empty flow.
     */
    private fun onLoadingIsFinished(state: State): Flow<Effect.ExecuteJavaScript> =
        (state as? State.WebView)?.let {
            val name = it.name
            val email = it.email

            if (email != null) {
                flowOf(Effect.ExecuteJavaScript(buildJavaScriptString(name, email)))
            } else {
                null
            }
        } ?: emptyFlow()

    /**
     * For the email a'b@x the payload holds email: 'a\'b@x', so quotes in user data cannot end the
     * literal.
     */
    private fun buildJavaScriptString(name: String, email: String) =
        """window.postMessage({type: 'init', payload: {name: '${name.escapeJs()}', email: '${email.escapeJs()}'}})"""

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private fun String.escapeJs(): String =
        replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

    fun bootstrap(state: State): Flow<Effect> {
        return getSupportUrl(isRetry = false)
    }

    private fun getSupportUrl(isRetry: Boolean): Flow<Effect> = flow {
        // GotRetryInit goes out first so the reducer moves from Error to Init before the result
        // arrives.
        if (isRetry) emit(Effect.GotRetryInit)

        val lastLogin = localSettingsRepo.lastLogin ?: ""
        // The name is the text before the first @ of the last login, so ann@shop gives ann; with
        // no stored login it is empty.
        val name = lastLogin.split(AT).first()
        val email = cashierRepository.cashier?.email

        val urlResult = runCatching { getHelpDeskUrlUC.execute(name, email) }
        val url = urlResult.getOrNull()

        // When the help desk is unavailable, the URL is shown as a QR code; a null bitmap or any
        // encoding failure becomes GotError.
        val effect = if (isHelpDeskAvailableUC.execute()) {
            if (urlResult.isSuccess) Effect.GotWebViewData(name, email, url) else Effect.GotError
        } else {
            try {
                Effect.GotQrData(
                    requireNotNull(
                        stringToQrBitmap(
                            url, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 0)
                        )
                    ),
                    SUPPORT_CHAT_SHORT_URL
                )
            } catch (ex: Throwable) {
                Effect.GotError
            }
        }

        emit(effect)
    }

    companion object {
        private const val AT = "@"
        private const val SUPPORT_CHAT_SHORT_URL = "support-service.example/chat"
    }
}
