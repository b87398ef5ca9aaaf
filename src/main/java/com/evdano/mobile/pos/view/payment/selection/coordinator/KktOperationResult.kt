/*
 * Bundles the cheque model, whether the Kkt cheque printed, and the change amount.
 */
package com.evdano.mobile.pos.view.payment.selection.coordinator

import com.evdano.mobile.domain.RecentChequeModel

import java.math.BigDecimal

data class KktOperationResult(
        val recentChequeModel: RecentChequeModel?,
        val isKktChequePrinted: Boolean,
        val change: BigDecimal?
)
