/*
 * Holds one retail sale in the history: the positions sold, how payment splits into cash,
 * non-cash, QR, advance, debt, prepayment and gift-card parts, VAT flags and sum, store, cashier,
 * linked returns, the cheque and card or QR transaction. It also fills every IRetailOperation
 * member (meta, id, shift, moment, total sum, applicable and the rest), so it can be handled
 * together with other retail operations through that interface.
 */
package com.evdano.mobile.pos.model.dto

import com.evdano.mobile.pos.model.dto.posstate.ChequeTO
import java.math.BigDecimal

/**
 * Returns, the three prepayment sums and gift cards default to null, so callers may omit them when
 * constructing.
 */
class RetailDemandHistoryTO(
    var syncId: String,
    var owner: String,
    // Позиции
    var positions : PositionsList,
    // Сумма наличными
    var cashSum : BigDecimal,
    // Сумма безналичная
    var noCashSum : BigDecimal,
    // Сумма qr
    var qrSum : BigDecimal,
    // Сумма оплат авансом
    var advancePaymentSum: BigDecimal?,
    // Сумма долга
    var debtSum: BigDecimal?,
    // Включен посчет НДС
    var vatEnabled : Boolean,
    // НДС включен в цену
    var vatIncluded : Boolean,
    // Сумма НДС
    var vatSum : BigDecimal,
    // Розничная точка продажи
    var retailStore : RetailStoreTO,
    // Возвраты
    var returns: List<RetailSalesReturnHistoryTO>? = null,
    // Кассир
    var cashier : CashierTO,
    var cheque: ChequeTO?,
    var cardTransaction: CardTransactionTO?,
    var qrTransaction: QrTransactionResponseTO?,
    var prepaymentCash: BigDecimal? = null,
    var prepaymentNoCash: BigDecimal? = null,
    var prepaymentQrSum: BigDecimal? = null,
    var giftCards: List<GiftCardPaymentTO>? = null,
    override var meta: MetaTO,
    override var id: String,
    override var retailShift: RetailShiftTO,
    override var name: String,
    override var moment : String,
    override var description : String,
    override var agent: AgentTO?,
    override var sum: BigDecimal,
    override var applicable: Boolean
) : IRetailOperation
