/*
 * Converts a core Cheque into the network ChequeTO by copying its fields in the order the ChequeTO
 * constructor expects.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.pos.model.dto.posstate.ChequeTO
import com.evdano.mobile.poscore.model.Cheque
import dagger.Reusable
import javax.inject.Inject

@Reusable
class ChequeToChequeTOMapper @Inject constructor() {

    fun toNetwork(cheque: Cheque): ChequeTO? {
        // If any one of fiscal, online or printed is null, the result is null rather than a
        // ChequeTO, so the !! reads below only run once all three are set.
        return if (cheque.fiscal == null || cheque.online == null || cheque.printed == null) null
        else ChequeTO(
            cheque.fiscal!!,
            cheque.online!!,
            cheque.printed!!,
            cheque.phone,
            cheque.email,
            cheque.number,
            cheque.sum,
            cheque.fnNumber,
            cheque.fiscalDocSign,
            cheque.fiscalDocumentNumber,
            cheque.time
        )
    }

}
