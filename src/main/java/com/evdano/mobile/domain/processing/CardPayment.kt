/*
 * Holds a card payment's amount with optional transaction details and printable slip text.
 */
package com.evdano.mobile.domain.processing

import com.evdano.mobile.domain.CardPaymentInfo
import java.math.BigDecimal

data class CardPayment(
    val amount: BigDecimal,
    val purchaseTransaction: CardPaymentInfo? = null,
    val slipChequeForPrint: String? = null
)
