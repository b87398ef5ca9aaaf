/*
 * Turns a return-processing State into a ReturnProcessingViewState for display. Errors go through
 * ProcessingErrorMapper, whose title, description and button text become an Error view state.
 * Progress states take their title, message and button from string resources chosen by progress
 * type. The mapper keeps no state of its own, so map can be called for each new State.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.viewstate

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.view.payment.ProcessingErrorMapper
import com.evdano.mobile.pos.view.payment.returnprocessing.data.State
import com.evdano.mobile.pos.view.payment.returnprocessing.data.State.ProgressType.CLOUD_FISCALIZATION_PENDING
import com.evdano.mobile.pos.view.payment.returnprocessing.data.State.ProgressType.CLOUD_FISCALIZING
import com.evdano.mobile.pos.view.payment.returnprocessing.data.State.ProgressType.NORMAL
import com.evdano.mobile.pos.view.payment.returnprocessing.data.State.ProgressType.TIMED_OUT_WHILE_FISCALIZATION_PENDING
import com.evdano.mobile.pos.view.payment.returnprocessing.data.State.ProgressType.TIMED_PUT_WHILE_FISCALIZING
import javax.inject.Inject

class ReturnProcessingViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate,
    private val processingErrorMapper: ProcessingErrorMapper,
) {

    fun map(state: State): ReturnProcessingViewState {
        return when (state) {
            is State.Error -> {
                // Destructuring takes the components of the fromThrowable result in order: title,
                // description, then button text.
                val (title, description, button) = processingErrorMapper.fromThrowable(state.e)
                ReturnProcessingViewState.Error(
                    title = title,
                    message = description,
                    actionButtonState =
                        button
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { ReturnProcessingViewState.ButtonState.Show(it) }
                            ?: ReturnProcessingViewState.ButtonState.Hide
                )
            }

            is State.InProgress -> {
                // Only the two timed-out types get a message and a close button; the other three
                // get an empty message and no button.
                val (description, buttonState) = when (state.progressType) {
                    NORMAL,
                    CLOUD_FISCALIZING,
                    CLOUD_FISCALIZATION_PENDING -> "" to ReturnProcessingViewState.ButtonState.Hide

                    TIMED_PUT_WHILE_FISCALIZING,
                    TIMED_OUT_WHILE_FISCALIZATION_PENDING -> {
                        resources.getString(R.string.fiscal_ping_timeout) to
                            ReturnProcessingViewState.ButtonState.Show(resources.getString(R.string.close))
                    }
                }

                // The title depends on progress type alone, and each timed-out type shares its
                // title with the matching pending or fiscalizing type, so only the message and
                // button tell them apart.
                ReturnProcessingViewState.InProgress(
                    message = description,
                    title = resources.getString(
                        when (state.progressType) {
                            NORMAL -> R.string.retail_processing_printing
                            CLOUD_FISCALIZATION_PENDING,
                            TIMED_OUT_WHILE_FISCALIZATION_PENDING -> R.string.fiscal_status_pending

                            CLOUD_FISCALIZING,
                            TIMED_PUT_WHILE_FISCALIZING -> R.string.fiscal_status_in_progress
                        }
                    ),
                    actionButtonState = buttonState,
                )
            }
        }
    }
}
