/*
 * Immutable record of an advance: its totals, VAT settings, store, shift, cashier, and a split of
 * payment amounts by cash, non-cash and QR, with the linked card or QR transaction and receipt.
 */
package com.evdano.mobile.pos.model.dto

import com.evdano.mobile.pos.model.dto.posstate.ChequeTO
import com.evdano.mobile.pos.model.dto.posstate.EnvironmentTO
import java.math.BigDecimal

/**
 * Only meta, name, vatSum and retailShift are required. Every other field may be null. Data class
 * equality compares all fields, and BigDecimal equals also checks scale, so 1.0 and 1.00 make two
 * otherwise identical advances unequal.
 */
data class AdvanceTO(
    val meta: MetaTO,
    val id: String?,
    val name: String,
    val moment: String?,
    val sum: BigDecimal?,
    val agent: CounterpartyTO?,
    val vatEnabled: Boolean?,
    val vatIncluded: Boolean?,
    val vatSum: BigDecimal,
    val vat: BigDecimal?,
    val retailStore: StoreTO?,
    val retailShift: RetailShiftTO,
    val cashier: EmployeeTO?,
    val cashSum: BigDecimal?,
    val noCashSum: BigDecimal?,
    val qrSum: BigDecimal?,
    val environment: EnvironmentTO?,
    val cheque: ChequeTO?,
    val cardTransaction: CardTransactionTO?,
    val qrTransaction: QrTransactionTO?,
    val taxSystem: String?,
    val description: String?
)
