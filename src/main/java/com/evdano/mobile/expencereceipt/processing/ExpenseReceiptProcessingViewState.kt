/*
 * UI-level states for the processing screen, one for each phase: in progress, success and error.
 * Each wraps the shared processing module's view state for that phase.
 */
package com.evdano.mobile.expencereceipt.processing

import com.evdano.mobile.processing.ErrorProcessingViewState
import com.evdano.mobile.processing.ProcessingViewState
import com.evdano.mobile.processing.SuccessProcessingViewState

sealed class ExpenseReceiptProcessingViewState {
    data class Processing(val viewState: ProcessingViewState) : ExpenseReceiptProcessingViewState()
    data class Success(val viewState: SuccessProcessingViewState) :
        ExpenseReceiptProcessingViewState()

    /**
     * Both plain errors and connection errors map to this case.
     */
    data class Error(val errorProcessingViewState: ErrorProcessingViewState) :
        ExpenseReceiptProcessingViewState()
}
