/*
 * Turns each feature State into the ViewState that the details screen renders. Initializing gives
 * a plain init view. Error gives a title built from the refund number plus the error description.
 * Ready formats the loaded refund's amounts, date and texts, and decides which rows and controls
 * are visible.
 */
package com.evdano.mobile.pos.view.advancerefunddetails

import com.evdano.mobile.domain.utils.isPositive
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.view.advancerefunddetails.mvi.State

import javax.inject.Inject

class AdvanceRefundDetailsViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate,
) {
    /**
     * The when has no else branch, so it must cover every State subtype, and adding a subtype
     * stops compilation here until it is mapped.
     */
    fun map(state: State): ViewState = when (state) {
        is State.Initializing -> ViewState.Init
        is State.Ready -> mapReady(state)
        is State.Error -> mapError(state)
    }

    /**
     * The title is built from state.number rather than from the name of a loaded record.
     */
    private fun mapError(state: State.Error) =
        ViewState.Error(
            title = resources.getString(R.string.advance_refund_details_title, state.number),
            description = state.description
        )

    /**
     * Cash and card rows show only when their amount is positive; for example, cash 500 and
     * nonCashAndQr 0 hide the card row. Counterparty and comment rows show only for non-blank
     * text. A null refund name leaves an empty value inside the title.
     */
    private fun mapReady(state: State.Ready): ViewState.Ready =
        ViewState.Ready(
            title = resources.getString(R.string.advance_refund_details_title, state.advanceRefund.name ?: ""),
            totalSum = state.advanceRefund.amount.priceFormat(),
            withCashSum = state.advanceRefund.totalSum.cash.priceFormat(),
            isWithCashSumVisible = state.advanceRefund.totalSum.cash.isPositive(),
            byCardSum = state.advanceRefund.totalSum.nonCashAndQr.priceFormat(),
            isByCardSumVisible = state.advanceRefund.totalSum.nonCashAndQr.isPositive(),
            date = state.advanceRefund.moment.toDateString(),
            counterparty = state.advanceRefund.counterpartyName ?: "",
            isCounterpartyVisible = state.advanceRefund.counterpartyName?.isNotBlank() == true,
            cashier = state.advanceRefund.cashierName ?: "",
            comment = state.advanceRefund.description ?: "",
            isCommentVisible = state.advanceRefund.description?.isNotBlank() == true,
            isWarningVisible = state.isNotUploaded,
            warningText = state.uploadingErrorText?.let({
                // Runs only when uploadingErrorText is non-null; otherwise warningText is empty,
                // while isNotUploaded may still make the warning visible.
                resources.getString(R.string.advance_refund_details_advance_refund_is_not_uploaded, it)
            }) ?: "",
            isRemoveOperationButtonVisible = state.isNotUploaded,
            isRemoveOperationConfirmationDialogVisible = state.isRemovalConfirmationDialogShown,
        )
}
