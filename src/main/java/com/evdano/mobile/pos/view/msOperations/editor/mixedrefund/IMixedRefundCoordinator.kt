/*
 * Declares the navigation for the mixed refund screen: closing it, opening the retail processing
 * and finish-return screens, and the result wrappers that deliver their results.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund

import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingResult
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

interface IMixedRefundCoordinator {
    fun closeScreen()

    fun closeScreenResultOk()

    fun getRetailProcessingResult(): ResultWrapper<ReturnProcessingResult?>

    fun openRetailProcessingScreen()

    fun getFinishReturnResult(): ResultWrapper<Unit>

    /**
     * fiscalApiOutcome defaults to null, so callers may leave it out.
     */
    fun openFinishReturnScreen(
        viewModel: RecentChequeModel,
        fiscalApiOutcome: FiscalApiOutcome? = null,
    )
}
