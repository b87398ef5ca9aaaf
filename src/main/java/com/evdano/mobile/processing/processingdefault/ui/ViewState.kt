/*
 * Wraps the two screen models the processing UI renders, a progress view or an error view, as one
 * sealed type that a when can match exhaustively.
 */
package com.evdano.mobile.processing.processingdefault.ui

import com.evdano.mobile.processing.ErrorProcessingViewState
import com.evdano.mobile.processing.ProcessingViewState

sealed class ViewState {

    data class Progress(
        val viewState: ProcessingViewState
    ) : ViewState()

    data class Error(
        val viewState: ErrorProcessingViewState
    ) : ViewState()
}
