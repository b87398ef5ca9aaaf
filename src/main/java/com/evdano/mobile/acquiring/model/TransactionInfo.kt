/*
 * Holds the identifiers, amount and acquiring type of a card transaction, plus email and phone
 * contacts that stay mutable after construction.
 */
package com.evdano.mobile.acquiring.model

import com.evdano.mobile.acquiring.AcquiringType

/**
 * Secondary constructors leave transactionId null and always set the type to GALTATRA.
 */
class TransactionInfo(val transactionId: String?,
                      val authCode: String?,
                      val rpnCode: String?,
                      val amount: Int?,
                      acuiringType: AcquiringType) {

    /**
     * Exposes the constructor's acuiringType argument under the spelled-out property name.
     */
    val acquiringType: AcquiringType = acuiringType

    /**
     * No constructor takes the contacts, so both start null and are set afterwards.
     */
    var email: String? = null
    var phone: String? = null

    constructor(authCode: String, rpnCode: String, amount: Int) : this(null, authCode, rpnCode, amount, AcquiringType.GALTATRA)
    constructor(amount: Int) : this(null, null, null, amount, AcquiringType.GALTATRA)
}
