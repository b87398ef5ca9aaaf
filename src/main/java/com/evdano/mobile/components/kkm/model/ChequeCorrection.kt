/*
 * Immutable data for a correction cheque; cashier, timestamp and id default to null, so callers
 * may leave them out.
 */
package com.evdano.mobile.components.kkm.model

import java.util.Date

data class ChequeCorrection (
    val correctionType: CorrectionType,
    val isByOrder: Boolean,
    val cashSumm: Double,
    val nonCashSumm: Double,
    val number: String,
    val date: Date,
    val description: String,
    val cashier: CashierKkm? = null,
    val timestamp: Date? = null,
    val id: String? = null
)
