/*
 * Decides help-desk availability by comparing the major WebView version against a minimum of 83.
 */
package com.evdano.mobile.help.usecases.helpdesk

import com.evdano.mobile.pos.common.WebViewVersion
import javax.inject.Inject

class IsHelpDeskAvailableUC @Inject constructor(
    @WebViewVersion private val webViewVersion: String,
) : IIsHelpDeskAvailableUC {

    override fun execute(): Boolean {
        // Only the text before the first dot counts, so "83.0.4103" gives 83, which passes. A
        // non-numeric major part falls back to 0 and fails.
        val webViewVersionFirstLiteral = webViewVersion.split(DOT).firstOrNull()
        val webViewVersionFirstNumber = webViewVersionFirstLiteral?.toIntOrNull() ?: 0
        return webViewVersionFirstNumber >= FIRST_SUPPORTED_WEB_VIEW_VERSION
    }

    companion object {
        private const val DOT = "."
        private const val FIRST_SUPPORTED_WEB_VIEW_VERSION = 83
    }
}
