/*
 * Immutable transfer object for an advance payment return: its metadata, shift, cashier, linked
 * advance payment, cash, non-cash and QR sums, and optional cheque and transaction details.
 */
package com.evdano.mobile.pos.model.dto

import com.evdano.mobile.pos.model.dto.posstate.ChequeTO
import com.evdano.mobile.pos.model.dto.posstate.EnvironmentTO
import java.math.BigDecimal

/**
 * Only meta, name, moment, retailShift and advancePayment are non-null; every other field may be
 * absent, and amounts use BigDecimal to keep decimal precision.
 */
data class AdvancePaymentReturnTO(
    val meta: MetaTO,
    val id: String?,
    val name: String,
    val description: String?,
    val moment: String,
    val sum: BigDecimal?,
    val agent: MetaTO?,
    val vatEnabled: Boolean?,
    val vat: BigDecimal?,
    val retailShift: RetailShiftTO,
    val cashier: MetaTO?,
    val advancePayment: MetaWrapperTO,
    val cashSum: BigDecimal?,
    val noCashSum: BigDecimal?,
    val qrSum: BigDecimal?,
    val environment: EnvironmentTO?,
    val cheque: ChequeTO?,
    val cardTransaction: CardTransactionTO?,
    val qrTransaction: QrTransactionTO?,
    val taxSystem: String?
)
