/*
 * Logs at INFO the status class name and sync id, plus the text of a fiscalization error.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.datacart.FiscalApiStatus
import com.evdano.mobile.logger.LogLevel

internal suspend fun ReturnProcessingActor.logFiscalApiStatus(status: FiscalApiStatus, syncId: String) {
    // Any other status, or a null text, gives an empty suffix.
    val errorText = (status as? FiscalApiStatus.FiscalizationError)
        ?.text
        ?.let { ": $it" }
        .orEmpty()

    logWriter.execute(
        LogLevel.INFO,
        "ReturnProcessingActor статус решения ${status::class.java.simpleName}$errorText, syncId=$syncId"
    )
}
