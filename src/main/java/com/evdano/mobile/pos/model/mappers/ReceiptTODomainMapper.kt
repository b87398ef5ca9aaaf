/*
 * Converts a domain Receipt into a ChequeTO through two overloads. Both turn null flags into false
 * and copy contact, number, sum and fn fields. They differ only in where the fiscal document sign,
 * the fiscal document number and the time come from. No state is kept.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.model.dto.posstate.ChequeTO

import javax.inject.Inject

class ReceiptTODomainMapper @Inject constructor() {

    /**
     * Null fiscal, online and printed flags become false.
     */
    fun toTO(receipt: Receipt): ChequeTO {
        return ChequeTO(
            fiscal = receipt.fiscal ?: false,
            online = receipt.online ?: false,
            printed = receipt.printed ?: false,
            phone = receipt.phone,
            email = receipt.email,
            number = receipt.number,
            sum = receipt.sum,
            fnNumber = receipt.fnNumber,
            fiscalDocSign = receipt.fiscalDocSign,
            fiscalDocNumber = receipt.fiscalDocumentNumber,
            time = receipt.time
        )
    }

    /**
     * The fiscal document sign and number come from recentChequeModel rather than the receipt, and
     * both are null when the model is null. The time is the given moment, not receipt.time.
     */
    fun toTO(receipt: Receipt, recentChequeModel: RecentChequeModel?, moment: String): ChequeTO {
        return ChequeTO(
            fiscal = receipt.fiscal ?: false,
            online = receipt.online ?: false,
            printed = receipt.printed ?: false,
            phone = receipt.phone,
            email = receipt.email,
            number = receipt.number,
            sum = receipt.sum,
            fnNumber = receipt.fnNumber,
            fiscalDocSign = recentChequeModel?.fiscalAttribute,
            fiscalDocNumber = recentChequeModel?.fiscalDocNumber,
            time = moment
        )
    }

}
