/*
 * Builds the network cheque from a receipt plus the fiscal details of a recent cheque, stamped
 * with the given moment string.
 */
package com.evdano.mobile.processing.processingcloud.data.mapper

import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.model.dto.posstate.ChequeTO

import dagger.Reusable

import javax.inject.Inject

@Reusable
class ChequeTOMapper @Inject constructor() {
    /**
     * Returns null if fiscal, online or printed is unset. A null recentCheque only leaves the
     * three fiscal fields null.
     */
    fun toNetwork(cheque: Receipt, recentCheque: RecentChequeModel?, moment: String): ChequeTO? = ChequeTO(
        cheque.fiscal ?: return null,
        cheque.online ?: return null,
        cheque.printed ?: return null,
        cheque.phone,
        cheque.email,
        cheque.number,
        cheque.sum,
        recentCheque?.fiscalNumber,
        recentCheque?.fiscalAttribute,
        recentCheque?.fiscalDocNumber,
        moment
    )
}
