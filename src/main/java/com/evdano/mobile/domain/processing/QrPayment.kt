/*
 * Pairs a QR payment amount with its required, non-null transaction details.
 */
package com.evdano.mobile.domain.processing

import com.evdano.mobile.domain.QrPaymentInfo
import java.math.BigDecimal

data class QrPayment(
    val amount: BigDecimal,
    val qrTransaction: QrPaymentInfo
)
