/*
 * Turns debt processing feature states into the view states the screen draws. map dispatches on
 * the three State subtypes. The processing and error branches take their texts from string
 * resources through the resource delegate, while the success branch only formats the sum.
 */
package com.evdano.mobile.debt.processing

import com.evdano.debt.api_impl.R
import com.evdano.mobile.debt.processing.mvi.State
import com.evdano.mobile.debt.processing.screens.SuccessProcessingViewState
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.processing.ErrorProcessingViewState
import com.evdano.mobile.processing.ProcessingViewState
import javax.inject.Inject

class DebtProcessingViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    /**
     * The when has no else branch, so adding a State subtype requires a new mapping here.
     */
    fun map(state: State): DebtProcessingMainViewState {
        return when (state) {
            is State.Processing -> mapProcessing()
            is State.Success -> mapSuccess(state)
            is State.Error -> mapError(state)
        }
    }

    private fun mapProcessing(): DebtProcessingMainViewState.Processing {
        return DebtProcessingMainViewState.Processing(
            viewState = ProcessingViewState(title = resources.getString(R.string.debt_processing_title), "")
        )
    }

    /**
     * The sum is formatted with priceFormat, and this branch reads no resources.
     */
    private fun mapSuccess(state: State.Success): DebtProcessingMainViewState.Success {
        return DebtProcessingMainViewState.Success(
            viewState = SuccessProcessingViewState(sum = state.sum.priceFormat())
        )
    }

    /**
     * Both buttons are always shown, and the screen title reuses the processing title so the
     * header stays the same as during processing.
     */
    private fun mapError(state: State.Error): DebtProcessingMainViewState.Error {
        return DebtProcessingMainViewState.Error(
            viewState = ErrorProcessingViewState(
                screenTitle = resources.getString(R.string.debt_processing_title),
                errorTitle = resources.getString(R.string.debt_processing_error_title),
                description = resources.getString(R.string.debt_processing_error_description),
                actionButtonTitle = resources.getString(R.string.debt_processing_error_retry),
                cancelButtonTitle = resources.getString(R.string.debt_processing_error_cancel),
                isActionButtonVisible = true,
                isCancelButtonVisible = true
            )
        )
    }
}
