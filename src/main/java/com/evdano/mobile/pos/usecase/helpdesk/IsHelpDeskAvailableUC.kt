/*
 * Decides availability by comparing the leading number of the injected WebView version string with
 * a fixed minimum.
 */
package com.evdano.mobile.pos.usecase.helpdesk

import com.evdano.mobile.pos.common.WebViewVersion
import javax.inject.Inject

class IsHelpDeskAvailableUC @Inject constructor(
    @WebViewVersion private val webViewVersion: String
) : IIsHelpDeskAvailableUC {
    override fun execute(): Boolean {
        // Example: "83.0.1" gives 83, which is true; "" or "abc" gives 0, which is false.
        val mainVersionInt = webViewVersion
            .split(DOT)
            .firstOrNull()
            ?.toIntOrNull()
                ?: 0
        return mainVersionInt >= FIRST_SUPPORTED_WEB_VIEW_VERSION
    }

    companion object {
        private const val FIRST_SUPPORTED_WEB_VIEW_VERSION = 83

        private const val DOT = "."
    }
}
