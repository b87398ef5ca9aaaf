/*
 * Serializable holder for a transaction's identifiers, codes, amount and acquiring type; only
 * amount is required.
 */
package com.evdano.mobile.poscore.model

import java.io.Serializable

class TransactionExtra(
    val transactionId: String? = null,
    val authCode: String? = null,
    val rpnCode: String? = null,
    val amount: Int,
    val acuiringType: String?
) : Serializable
