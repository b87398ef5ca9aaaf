/*
 * Serializable purchase result with amount, approval number, extra data, pan and description. The
 * no-argument form gives a zero amount and nulls.
 */
package com.evdano.mobile.poscore.model

import java.io.Serializable
import java.math.BigDecimal

class PurchaseTransaction(
        val amount: BigDecimal,
        val approvalNumber: String?,
        val transactionExtra: TransactionExtra,
        val pan: String?,
        val description: String?) : Serializable {

    constructor() : this(BigDecimal.ZERO, null, TransactionExtra(), null, null)

}
