/*
 * Models the advance refund details screen as a closed set of states: an empty initial state, a
 * ready state holding preformatted strings with visibility flags, and an error state. Every state
 * exposes a title.
 */
package com.evdano.mobile.pos.view.advancerefunddetails

sealed class ViewState(open val title: String) {
    /**
     * Init has an empty title and no content fields.
     */
    object Init : ViewState("")

    data class Ready(
        override val title: String,
        val totalSum: String,
        val withCashSum: String,
        val isWithCashSumVisible: Boolean,
        val byCardSum: String,
        val isByCardSumVisible: Boolean,
        val date: String,
        val counterparty: String,
        val isCounterpartyVisible: Boolean,
        val cashier: String,
        val comment: String,
        val isCommentVisible: Boolean,
        val isWarningVisible: Boolean,
        val warningText: String,
        val isRemoveOperationButtonVisible: Boolean,
        val isRemoveOperationConfirmationDialogVisible: Boolean,
    ) : ViewState(title)

    data class Error(
        override val title: String,
        val description: String,
    ) : ViewState(title)

    /**
     * Returns true only for Ready, so Init and Error both hide the PDF receipt button.
     */
    fun isPrintPdfReceiptButtonVisible() = when (this) {
        is Ready -> true
        else -> false
    }
}
