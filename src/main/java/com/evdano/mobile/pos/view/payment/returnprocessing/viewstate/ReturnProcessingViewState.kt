/*
 * Describes what the return-processing screen shows: an error or an in-progress state, each with a
 * title, a message and an action button that is either hidden or shown with its text.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.viewstate

sealed interface ReturnProcessingViewState {

    data class Error(
        val title: String,
        val message: String,
        val actionButtonState: ButtonState,
    ) : ReturnProcessingViewState

    data class InProgress(
        val title: String,
        val message: String,
        val actionButtonState: ButtonState,
    ) : ReturnProcessingViewState

    sealed interface ButtonState {

        object Hide : ButtonState

        data class Show(val text: String) : ButtonState
    }
}
