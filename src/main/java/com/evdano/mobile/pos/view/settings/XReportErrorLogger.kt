/*
 * Logs X report printing errors under the kkm tag together with the throwable.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.logger.Logger

internal object XReportErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.e("kkm", "X report print error", error, true)
    }

}
