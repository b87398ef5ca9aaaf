/*
 * Holds the outcome of KKT processing: the recent cheque, whether it printed, and change.
 */
package com.evdano.mobile.pos.view.payment.mixed.coordinator

import com.evdano.mobile.domain.RecentChequeModel
import java.math.BigDecimal

data class KktOperationResult(
    val recentChequeModel: RecentChequeModel?,
    val isKktChequePrinted: Boolean,
    val change: BigDecimal?
)
