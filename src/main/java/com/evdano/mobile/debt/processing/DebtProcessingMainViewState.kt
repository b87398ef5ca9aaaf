/*
 * Groups the three screen states of the debt processing flow in one sealed hierarchy.
 */
package com.evdano.mobile.debt.processing

import com.evdano.mobile.debt.processing.screens.SuccessProcessingViewState
import com.evdano.mobile.processing.ErrorProcessingViewState
import com.evdano.mobile.processing.ProcessingViewState

/**
 * Each subtype only wraps a ready-made view state, so a when over it stays exhaustive.
 */
sealed class DebtProcessingMainViewState {
    data class Processing(val viewState: ProcessingViewState) : DebtProcessingMainViewState()
    data class Success(val viewState: SuccessProcessingViewState) : DebtProcessingMainViewState()
    data class Error(val viewState: ErrorProcessingViewState) : DebtProcessingMainViewState()
}
