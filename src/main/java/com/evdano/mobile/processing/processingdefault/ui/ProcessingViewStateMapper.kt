/*
 * Chooses the view state for the processing screen. The in-progress state becomes a progress view
 * with the printing title and an in-progress status, and each error state is handed to
 * ProcessingDefaultErrorMapper.
 */
package com.evdano.mobile.processing.processingdefault.ui

import com.evdano.featureprocessing.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.processing.ProcessingViewState
import com.evdano.mobile.processing.processingdefault.ui.mvi.State
import javax.inject.Inject

class ProcessingViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate,
    private val errorMapper: ProcessingDefaultErrorMapper
) {

    /**
     * Both branches use the printing title, so the screen title stays the same when progress turns
     * into an error.
     */
    fun map(state: State): ViewState {
        return when (state) {
            State.InProgress -> progressViewState()
            is State.Error -> errorMapper.map(state)
        }
    }

    private fun progressViewState() = ViewState.Progress(
        viewState = ProcessingViewState(
            title = resources.getString(R.string.printing_title),
            status = resources.getString(R.string.printing_status_in_progress)
        )
    )
}
