package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.model.dto.posstate.ChequeTO

import javax.inject.Inject

class ReceiptTODomainMapper @Inject constructor() {

    /**
     * Null fiscal, online and printed flags become false. transactionId repeats the receipt
     * number.
     */
    fun toTO(receipt: Receipt): ChequeTO {
        return ChequeTO(
            isFiscal = receipt.fiscal ?: false,
            isOnline = receipt.online ?: false,
            isPrinted = receipt.printed ?: false,
            customerPhone = receipt.phone,
            customerEmail = receipt.email,
            chequeNumber = receipt.number,
            chequeSum = receipt.sum,
            fnSerial = receipt.fnNumber,
            fiscalSign = receipt.fiscalDocSign,
            transactionId = receipt.number,
            chequeTimestamp = receipt.time
        )
    }

    /**
     * The fiscal sign and transaction id come only from recentChequeModel, so both are null
     * without it. The timestamp is the given moment, not receipt.time.
     */
    fun toTO(receipt: Receipt, recentChequeModel: RecentChequeModel?, moment: String): ChequeTO {
        return ChequeTO(
            isFiscal = receipt.fiscal ?: false,
            isOnline = receipt.online ?: false,
            isPrinted = receipt.printed ?: false,
            customerPhone = receipt.phone,
            customerEmail = receipt.email,
            chequeNumber = receipt.number,
            chequeSum = receipt.sum,
            fnSerial = receipt.fnNumber,
            fiscalSign = recentChequeModel?.fiscalAttribute,
            transactionId = recentChequeModel?.fiscalDocNumber,
            chequeTimestamp = moment
        )
    }

}
