/*
 * Defines the sealed set of return-processing actions; only StartReturn carries data, a retry
 * flag.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

sealed interface Action {
    object PollFiscalApiStatus : Action
    data class StartReturn(val isRetry: Boolean) : Action
    object SkipWaitingForFiscalization : Action
    object BackAction : Action
    object FinishWithoutReceipt : Action
}
