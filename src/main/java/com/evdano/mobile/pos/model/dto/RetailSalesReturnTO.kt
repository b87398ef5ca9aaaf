/*
 * Immutable record of a retail sales return, tied to a shift and a demand, holding its positions
 * and its payment sums split into cash, non-cash and QR.
 */
package com.evdano.mobile.pos.model.dto

import com.evdano.mobile.pos.model.dto.posstate.ChequeTO
import com.evdano.mobile.pos.model.dto.posstate.EnvironmentTO
import java.math.BigDecimal

/**
 * The prepayment sums default to zero and most optional fields default to null, but qrTransaction
 * has no default, so every caller must pass it, even as null.
 */
data class RetailSalesReturnTO(
        val meta: MetaTO,
        val retailShift: RetailShiftTO,
        val name: String? = null,
        val moment: String,
        val description: String? = null,
        val positions: List<PositionTO>,
        val cashSum: BigDecimal,
        val noCashSum: BigDecimal,
        val qrSum: BigDecimal,
        val prepaymentCashSum: BigDecimal = BigDecimal.ZERO,
        val prepaymentNoCashSum: BigDecimal = BigDecimal.ZERO,
        val prepaymentQrSum: BigDecimal = BigDecimal.ZERO,
        val vatEnabled: Boolean? = null,
        val demand: RetailDemandTO,
        val environment: EnvironmentTO? = null,
        val cheque: ChequeTO? = null,
        val qrTransaction: QrTransactionTO?,
        val cardTransaction: CardTransactionTO? = null
)
