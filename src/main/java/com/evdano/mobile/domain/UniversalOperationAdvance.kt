/*
 * Flattens an Operation.Advance into a mutable record of its id, moment, counterparty, payment,
 * contact and tax fields; all but index are nullable.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal
import java.util.Date

class UniversalOperationAdvance {
    /**
     * Stays empty until the operation constructor derives it from the id through generateIndex().
     */
    var index: String
    var id: BaseId? = null
    var moment: Date? = null
    var name: String? = null
    var description: String? = null

    var counterpartyId: BaseId? = null
    var counterpartyName: String? = null

    var amount: BigDecimal? = null

    var cardPaymentInfo: CardPaymentInfo? = null

    var phone: String? = null
    var email: String? = null

    var vat: BigDecimal? = null
    var isVatEnabled: Boolean? = null

    var taxSystem: TaxSystem? = null

    /**
     * The Operation.Advance constructor never sets this, so it stays null unless assigned later.
     */
    var qrPaymentInfo: QrPaymentInfo? = null

    constructor() {
        index = ""
    }

    constructor(operation: Operation.Advance){
        index = ""

        id = operation.baseId
        // The !! throws NullPointerException when operation.baseId is null.
        index = id!!.generateIndex()

        moment = operation.moment
        name = operation.name
        description = operation.description

        // Both stay null when the counterparty or its mainInfo is missing.
        counterpartyId = operation.counterparty?.mainInfo?.id
        counterpartyName = operation.counterparty?.mainInfo?.name

        cardPaymentInfo = operation.cardPaymentInfo

        phone = operation.phone
        email = operation.email

        amount = operation.totalSum?.total

        vat = operation.vat

        isVatEnabled = operation.vatEnabled
        taxSystem = operation.taxSystem
    }

}
