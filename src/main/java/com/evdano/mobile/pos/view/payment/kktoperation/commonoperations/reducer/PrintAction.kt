/*
 * Defines the sealed set of events for a print flow: start, processing, retry, success, error,
 * cancel, plus ping and fiscal-API waiting or sending stages. Variants carry only the description
 * text, exception or result their stage needs.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer

import com.evdano.mobile.pos.view.payment.kktoperation.SuccessData

sealed class PrintAction {
    /**
     * isNeedGetResult defaults to false, so a plain retry can omit it.
     */
    data class Retry(val description: String, val isNeedGetResult : Boolean = false) : PrintAction()
    data class Error(val exception: Throwable) : PrintAction()
    data class Success(val result: SuccessData) : PrintAction()
    data class Processing(val description: String) : PrintAction()
    data class Start(val description: String) : PrintAction()
    /**
     * Cancel carries no exception, while CancelState requires one.
     */
    object Cancel : PrintAction()
    data class PingProcessing(val description: String) : PrintAction()
    data class PingError(val exception: Throwable) : PrintAction()
    data class PingTimeout(val message: String, val proceedButtonText: String?) : PrintAction()
    data class FiscalApiWaiting(val description: String) : PrintAction()
    data class FiscalApiSending(val description: String) : PrintAction()
    object ProceedWithoutWaiting : PrintAction()
}
