/*
 * Pairs an arbitrary-precision payment amount with an operation UUID.
 */
package com.evdano.mobile.paymentqr.ui.mvi

import java.math.BigInteger
import java.util.UUID

data class QrPaymentData(
    val amount: BigInteger,
    val operationId: UUID
)
