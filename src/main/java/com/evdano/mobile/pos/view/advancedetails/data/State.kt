/*
 * Screen states for one advance: loading, loaded with its details, or failed.
 */
package com.evdano.mobile.pos.view.advancedetails.data

import android.graphics.Bitmap

import java.math.BigDecimal
import java.util.Date

/**
 * Every variant carries advanceIndex, so the index stays readable whatever stage the screen is in.
 */
sealed class State(open val advanceIndex: String) {
    data class Initializing(
        override val advanceIndex: String
    ) : State(advanceIndex)

    /**
     * Nullable fields may simply be missing for a given advance.
     */
    data class Ready(
        override val advanceIndex: String,
        val advanceNumber: String,
        val totalSum: BigDecimal,
        val cashSum: BigDecimal,
        val nonCashSum: BigDecimal,

        val counterpartyName: String?,
        val cashier: String?,
        val date: Date?,
        val comment: String?,
        val qrCodeBitmap: Bitmap?,
        val uploadError: String?,
        val isCloudFiscalType: Boolean,

        val refundState: RefundState,
        val isShiftOpened: Boolean,
        val isMixedWithAcquiring: Boolean,
    ) : State(advanceIndex)

    data class Error(
        override val advanceIndex: String
    ) : State(advanceIndex)
}
