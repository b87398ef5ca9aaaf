/*
 * Pairs a payment amount with the UUID of its operation.
 */
package com.evdano.mobile.pos.view.payment.qr.data

import java.math.BigInteger
import java.util.UUID

data class QrPaymentData(
    val amount: BigInteger,
    val operationId: UUID,
)
