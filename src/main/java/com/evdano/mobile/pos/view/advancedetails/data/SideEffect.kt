/*
 * One-off events that the advance-details screen reacts to: closing, navigation, an error, or
 * asking to confirm deletion.
 */
package com.evdano.mobile.pos.view.advancedetails.data

sealed interface SideEffect {
    object CloseScreen : SideEffect
    class ShowError(val text: Int) : SideEffect
    object CloseScreenOperationDeleted : SideEffect
    data class NavigateToRefund(val advanceId: String) : SideEffect
    object ShowDeleteOperationConfirmationDialog : SideEffect
}
