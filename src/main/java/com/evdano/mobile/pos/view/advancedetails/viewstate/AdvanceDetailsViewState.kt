/*
 * Models what the advance details screen can show: a loading placeholder, an error, or a ready
 * state whose values are already formatted as display strings.
 */
package com.evdano.mobile.pos.view.advancedetails.viewstate

import android.graphics.Bitmap

sealed class AdvanceDetailsViewState  {

    /**
     * Sums and the date arrive as display text, and refundInfoText is empty when no refund was
     * made.
     */
    data class Ready(
        val advanceName: String,
        val totalSum: String,
        val cashSum: String,
        val nonCashSum: String,
        val counterpartyName: String?,
        val cashier: String?,
        val date: String?,
        val comment: String?,
        val qrCode: Bitmap?,
        val uploadError: String?,
        val isRefundButtonEnabled: Boolean,
        val isRefundInfoTextVisible: Boolean,
        val refundInfoText: String
    ) : AdvanceDetailsViewState()

    object Loading : AdvanceDetailsViewState()

    object Error : AdvanceDetailsViewState()
}
