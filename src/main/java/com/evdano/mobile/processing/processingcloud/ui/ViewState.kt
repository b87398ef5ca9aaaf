/*
 * Holds two screen models: Progress for work under way or waiting, and Error for failures built by
 * the error mapper.
 */
package com.evdano.mobile.processing.processingcloud.ui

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
