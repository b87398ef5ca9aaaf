/*
 * Holds receipt values mostly as preformatted strings ready for templates. Each positions entry is
 * a row that the demand text mapper reads by index zero through six. totalVal is the numeric total
 * that the same mapper converts to words, alongside the string total.
 */
package com.evdano.mobile.salesreceipt

import com.evdano.mobile.domain.EntityType

import java.math.BigDecimal

class SalesReceiptData(
    var chequeType: EntityType?,
    var counterpartyName: String?,
    var operationNum: String?,
    var date: String,
    var chequeSum: String,
    var discount: String,
    var total: String,
    var totalVal: BigDecimal?,
    var cashierName: String,
    var totalWithoutPrepayment: String,
    var counterparty: String,
    var isSumZero: Boolean,
    var count: Int,
    var positions: MutableList<Array<String>>,
    var cash: String,
    var noCash: String,
    var qrSum: String,
    var byAdvanceSum: String,
    var prepaymentCash: String,
    var prepaymentNoCash: String,
    var prepaymentQr: String,
    var advanceVatSum: String,
    var advanceVatValue: BigDecimal,
    var advanceVatEnabled: Boolean,
    var debtSum: String
    )
