package com.evdano.mobile.acquiring.model

import java.math.BigDecimal

/**
 * Defaults describe an empty purchase: zero amount, GALTATRA info with blank codes.
 */
class PurchaseTransaction(
        val amount: BigDecimal = BigDecimal.ZERO,
        val approvalNumber: String? = null,
        val transactionInfoResult: TransactionInfo = TransactionInfo("", "", 0),
        val pan: String? = null,
        val description: String? = null
)
