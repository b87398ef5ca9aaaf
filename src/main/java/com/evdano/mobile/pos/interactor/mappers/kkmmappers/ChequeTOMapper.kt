/*
 * Turns a receipt plus optional recent-cheque fiscal data into a network ChequeTO stamped with the
 * given moment.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.model.dto.posstate.ChequeTO

import dagger.Reusable

import javax.inject.Inject

@Reusable
class ChequeTOMapper @Inject constructor() {
    fun toNetwork(cheque: Receipt, recentCheque: RecentChequeModel?, moment: String): ChequeTO? {
        // Each elvis return leaves the whole function, so a receipt lacking fiscal, online or
        // printed gives null; a null recentCheque only leaves the three fiscal fields null.
        return ChequeTO(
                fiscal = cheque.fiscal ?: return null,
                online = cheque.online ?: return null,
                printed = cheque.printed ?: return null,
                phone = cheque.phone,
                email = cheque.email,
                number = cheque.number,
                sum = cheque.sum,
                fiscalNumber = recentCheque?.let { it.fiscalNumber },
                fiscalAttribute = recentCheque?.let { it.fiscalAttribute },
                fiscalDocNumber = recentCheque?.let { it.fiscalDocNumber },
                moment = moment
        )
    }
}
