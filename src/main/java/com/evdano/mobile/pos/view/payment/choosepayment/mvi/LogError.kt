/*
 * Records an error through the logger interactor and blocks until the write completes, falling
 * back to Logger.e if that write fails.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.local.log.MsLogLevel
import java.util.Date
import kotlinx.coroutines.CoroutineScope

internal fun ChoosePaymentNewActor.logError(scope: CoroutineScope, throwable: Throwable, message: String? = null) {
    runCatching {
        loggerInteractor.writeLogAsync(MsLogLevel.ERROR, Date().time, message ?: throwable.message.orEmpty())
            .ignoreElements()
            .blockingAwait()
    }
        .onFailure {
            // The original throwable is logged here, not the failure of the log write.
            Logger.e("ChoosePaymentActor", "${scope::class.java.simpleName} error", throwable)
        }
}
