/*
 * Serializable record of a QR payment. The amount is a BigInteger and so holds whole numbers only,
 * and the external ids may be null.
 */
package com.evdano.mobile.datacart

import java.io.Serializable
import java.math.BigInteger

data class QrTransaction(
    val paymentId: String,
    val acquiringType: String,
    val externalOperationId: String?,
    val externalAuthCode: String?,
    val amount: BigInteger
) : Serializable
