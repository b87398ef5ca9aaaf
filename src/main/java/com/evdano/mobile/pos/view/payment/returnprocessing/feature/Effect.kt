/*
 * Lists, as a sealed interface, the outcomes a return-processing step can report, from errors and
 * fiscalization progress to success. Some of them carry domain data, such as the generated refund
 * or a cheque.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.usecase.finalization.DemandOrAdvanceRefund

sealed interface Effect {
    data class Error(val e: Throwable) : Effect
    object ShowAuthDialog : Effect
    object CloudOperationSent : Effect
    object NoCloudDataToSave : Effect
    data class GeneratedReturnOp(val returnOp: DemandOrAdvanceRefund) : Effect
    /**
     * The cheque model is nullable, so this effect can carry an operation without one.
     */
    data class MinionDataReceived(val minionOperation: MinionOperation, val recentChequeModel: RecentChequeModel?) : Effect
    data class FiscalApiError(val e: Throwable, val isPosted: Boolean) : Effect
    /**
     * Both fields may be null, and fiscalApiOutcome defaults to null when omitted.
     */
    data class Success(val recentChequeModel: RecentChequeModel?, val fiscalApiOutcome: FiscalApiOutcome? = null) : Effect
    object Fiscalizing : Effect
    object PendingFiscalization : Effect
    object TimedOutFiscalizing : Effect
    object TimedOutWaitingForFiscalization : Effect
    object ReturnStarted : Effect
    object NoEffect : Effect
}
