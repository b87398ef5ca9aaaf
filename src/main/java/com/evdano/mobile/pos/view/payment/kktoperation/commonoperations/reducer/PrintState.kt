/*
 * Sealed set of states for the print flow, mostly paired with PrintAction variants. These are
 * plain classes, not data classes, so two instances with equal fields are not equal.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer

import com.evdano.mobile.pos.view.payment.kktoperation.SuccessData

sealed class PrintState {
    object PreparePrintState : PrintState()
    class ProcessingState(val description: String) : PrintState()
    class ErrorState(val originalException: Throwable) : PrintState()
    class SuccessState(val result: SuccessData) : PrintState()
    class CancelState(val originalException: Throwable) : PrintState()
    class PingErrorState(val originalException: Throwable) : PrintState()
    /**
     * message defaults to an empty string, but showProceedButton has no default and must always be
     * passed.
     */
    class PingProcessingState(val description: String, val message: String = "", val showProceedButton: Boolean) : PrintState()
    class PingTimeoutState(val description: String, val message: String, val proceedButtonText: String?) : PrintState()
    class FiscalApiWaitingState(val description: String) : PrintState()
    class FiscalApiSendingState(val description: String) : PrintState()
    /**
     * No PrintAction variant matches this state.
     */
    object OpenSettingsCommand : PrintState()
}
