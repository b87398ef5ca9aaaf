/*
 * Mutable holder for a demand refund, with ids, counterparty, time, receipt, card or QR payment
 * details and positions.
 */
package com.evdano.mobile.domain

import java.util.Date

@Deprecated("Нужно заменить на DemandRefund")
class UniversalOperationDemandRefund {
    var cardPaymentInfo: CardPaymentInfo? = null
    var cheque: Receipt? = null
    var counterpartyId: BaseId? = null
    var counterpartyName: String? = null
    var demandId: BaseId? = null
    var desctiption: String? = null
    var id: BaseId? = null
    var moment: Date? = null
    var name: String? = null
    var qrPaymentInfo: QrPaymentInfo? = null

    var index: String = ""

    /**
     * Starts as an empty mutable list, so positions can be added without a null check.
     */
    var positions: MutableList<UniversalOperationPosition> = mutableListOf()
}
