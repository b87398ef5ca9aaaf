/*
 * Plain mutable holder for an advance refund operation. Callers assign its fields directly. Every
 * field starts as null except index, which starts as an empty string.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal
import java.util.Date

class UniversalOperationAdvanceRefund {
    var id: BaseId? = null
    var index = ""
    var moment: Date? = null
    var name: String? = null
    var description: String? = null
    var counterpartyId: BaseId? = null
    var cashierId: BaseId? = null
    var counterpartyName: String? = null
    var amount: BigDecimal? = null
    var advanceId: BaseId? = null
    var cheque: Receipt? = null
    var qrPaymentInfo: QrPaymentInfo? = null
    var cardPaymentInfo: CardPaymentInfo? = null
    var vat: BigDecimal? = null
    var isVatEnabled: Boolean? = null
    var totalSum: ComplexSum? = null
    var taxSystem: TaxSystem? = null
}
