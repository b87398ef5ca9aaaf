/*
 * Turns each feature State into the screen's view state by filling the shared processing view
 * states with localized strings from the resource delegate. The in-progress and connection-error
 * cases use only fixed strings. A plain error shows the state's own description, and success
 * formats the state's sum into the amount text. The when has no else branch, so adding a State
 * case will not compile until it gets a branch here.
 */
package com.evdano.mobile.expencereceipt.processing

import com.evdano.expensereceipt.api_impl.R
import com.evdano.mobile.expencereceipt.processing.mvi.State
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.processing.ErrorProcessingViewState
import com.evdano.mobile.processing.ProcessingViewState
import com.evdano.mobile.processing.SuccessProcessingViewState
import javax.inject.Inject

class ExpenseReceiptProcessingViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate,
) {

    fun map(state: State): ExpenseReceiptProcessingViewState {
        return when (state) {
            is State.Processing -> mapProcessing()
            is State.Error -> mapError(state)
            is State.ConnectionError -> mapConnectionError()
            is State.Success -> mapSuccess(state)
        }
    }

    private fun mapProcessing(): ExpenseReceiptProcessingViewState.Processing {
        return ExpenseReceiptProcessingViewState.Processing(
            ProcessingViewState(
                title = resources.getString(R.string.expense_processing_title),
                status = resources.getString(R.string.expense_processing_status),
            )
        )
    }

    /**
     * Only this error branch takes its description from the state. Both the retry and cancel
     * buttons are shown.
     */
    private fun mapError(state: State.Error): ExpenseReceiptProcessingViewState.Error {
        return ExpenseReceiptProcessingViewState.Error(
            ErrorProcessingViewState(
                screenTitle = resources.getString(R.string.expense_processing_error_title),
                errorTitle = resources.getString(R.string.expense_processing_error_title_of_error),
                description = state.description,
                actionButtonTitle = resources.getString(R.string.expense_processing_error_retry),
                cancelButtonTitle = resources.getString(R.string.expense_processing_error_cancel),
                isActionButtonVisible = true,
                isCancelButtonVisible = true,
            )
        )
    }

    /**
     * Differs from mapError only in its internet-specific title and description, so this branch
     * reads nothing from the state.
     */
    private fun mapConnectionError(): ExpenseReceiptProcessingViewState.Error {
        return ExpenseReceiptProcessingViewState.Error(
            ErrorProcessingViewState(
                screenTitle = resources.getString(R.string.expense_processing_error_title),
                errorTitle = resources.getString(R.string.expense_processing_error_title_of_error_internet),
                description = resources.getString(R.string.expense_processing_error_description_of_error_internet),
                actionButtonTitle = resources.getString(R.string.expense_processing_error_retry),
                cancelButtonTitle = resources.getString(R.string.expense_processing_error_cancel),
                isActionButtonVisible = true,
                isCancelButtonVisible = true,
            )
        )
    }

    private fun mapSuccess(state: State.Success): ExpenseReceiptProcessingViewState.Success {
        val title = resources.getString(R.string.expense_processing_success_title)
        // The formatted sum fills the success string's placeholder, and the result goes into the
        // price field.
        val description = resources.getString(
            R.string.expense_processing_success_sum,
            state.sum.format()
        )
        val closeBtnTitle = resources.getString(R.string.expense_processing_success_close)
        // The QR code state is always None, so the success screen never shows a code.
        return ExpenseReceiptProcessingViewState.Success(
            SuccessProcessingViewState.Content(
                title = title,
                price = description,
                buttonCompleteText = closeBtnTitle,
                qrCodeState = SuccessProcessingViewState.Content.QrCodeState.None,
            ),
        )
    }

}
