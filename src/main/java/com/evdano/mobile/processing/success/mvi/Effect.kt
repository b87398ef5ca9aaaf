/*
 * Outcomes handled by the success feature. Most carry the advance flag plus change and income
 * amounts, the same values State.Ready holds. They differ in the fiscal result attached: none, a
 * fiscal API outcome, a QR bitmap or a fiscal error. BackToSale carries nothing, and
 * PrintSalesReceipt carries only receipt HTML.
 */
package com.evdano.mobile.processing.success.mvi

import android.graphics.Bitmap

import com.evdano.mobile.domain.FiscalApiOutcome

import java.math.BigDecimal

sealed class Effect {

    object BackToSale : Effect()

    class NonFiscal(
        val isAdvance: Boolean,
        val change: BigDecimal,
        val income: BigDecimal
    ) : Effect()

    class FiscalApiResult(
        val isAdvance: Boolean,
        val change: BigDecimal,
        val income: BigDecimal,
        val outcome: FiscalApiOutcome
    ) : Effect()

    class GotQrCode(
        val bitmap: Bitmap,
        val isAdvance: Boolean,
        val change: BigDecimal,
        val income: BigDecimal
    ) : Effect()

    class PrintSalesReceipt(
        val html: String
    ) : Effect()

    class FiscalError(
        val isAdvance: Boolean,
        val change: BigDecimal,
        val income: BigDecimal
    ) : Effect()
}
