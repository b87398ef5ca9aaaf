/*
 * Runs logError on Dispatchers.Default, which keeps its blocking log write off the calling thread.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChoosePaymentNewActor.sendErrorToAnalytics(throwable: Throwable, message: String? = null) {
    withContext(Dispatchers.Default) {
        logError(this, throwable, message)
    }
}
