/*
 * Converts each processing State into the screen model the UI draws. States still in progress,
 * pending or waiting all become ViewState.Progress with the printing title and a status line, and
 * Timeout adds a secondary status and a button label. Error states go to
 * ProcessingCloudErrorMapper, so every failure screen comes from that one class.
 */
package com.evdano.mobile.processing.processingcloud.ui

import com.evdano.featureprocessing.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.processing.ProcessingViewState
import com.evdano.mobile.processing.processingcloud.ui.mvi.State
import javax.inject.Inject

class ProcessingViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate,
    private val errorMapper: ProcessingCloudErrorMapper
) {
    /**
     * The when has no else branch, so adding a State variant fails to compile until it is mapped
     * here.
     */
    fun map(state: State): ViewState {
        return when (state) {
            State.InProgress -> progressViewState()
            // Pending and FiscalApiWaiting produce identical screens, so the user cannot tell them
            // apart.
            State.Pending -> pendingViewState()
            is State.Timeout -> timeoutViewState()
            State.FiscalApiWaiting -> pendingViewState()
            is State.Error -> errorMapper.map(state)
        }
    }

    private fun progressViewState() = ViewState.Progress(
        viewState = ProcessingViewState(
            title = resources.getString(R.string.printing_title),
            status = resources.getString(R.string.printing_status_in_progress)
        )
    )

    private fun pendingViewState() = ViewState.Progress(
        viewState = ProcessingViewState(
            title = resources.getString(R.string.printing_title),
            status = resources.getString(R.string.printing_status_pending)
        )
    )

    /**
     * Keeps the pending status and adds the timeout text plus a button title, so the same progress
     * layout can show an action once waiting runs long.
     */
    private fun timeoutViewState() = ViewState.Progress(
        viewState = ProcessingViewState(
            title = resources.getString(R.string.printing_title),
            status = resources.getString(R.string.printing_status_pending),
            secondaryStatus = resources.getString(R.string.printing_status_timeout),
            buttonTitle = resources.getString(R.string.printing_timeout_demand_button_text)
        )
    )
}
