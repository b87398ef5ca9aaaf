/*
 * Records one retail advance operation for history, with the payment split into cash, non-cash and
 * QR sums, VAT settings, store and cashier, plus optional returns, cheque, card and QR transaction
 * records. The properties marked override satisfy IRetailOperation.
 */
package com.evdano.mobile.pos.model.dto

import com.evdano.mobile.pos.model.dto.posstate.ChequeTO
import java.math.BigDecimal

class RetailAdvanceHistoryTO(
    var syncId: String,
    var cashSum: BigDecimal,
    var noCashSum: BigDecimal,
    var qrSum: BigDecimal,
    var vatEnabled: Boolean,
    var vat: BigDecimal,
    var retailStore: RetailStoreTO,
    var returns: List<RetailAdvanceReturnHistoryTO>? = null,
    var cashier: CashierTO,
    var cheque: ChequeTO?,
    var cardTransaction: CardTransactionTO?,
    var qrTransaction: QrTransactionResponseTO?,
    val taxSystem: String?,
    override var meta: MetaTO,
    override var id: String,
    override var retailShift: RetailShiftTO,
    override var name: String,
    override var moment: String,
    override var description: String,
    override var agent: AgentTO?,
    override var sum: BigDecimal,
    override var applicable: Boolean
) : IRetailOperation
