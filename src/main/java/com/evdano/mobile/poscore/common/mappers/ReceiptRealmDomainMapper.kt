/*
 * Converts fiscal receipts between the domain Receipt and the stored FiscalReceiptRealm record,
 * copying the same twelve fields in each direction. A third method builds a new Receipt from an
 * existing one but takes its three fiscal identifiers from a RecentChequeModel rather than from
 * the receipt itself.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.poscore.model.FiscalReceiptRealm
import javax.inject.Inject

class ReceiptRealmDomainMapper @Inject constructor() {

    /**
     * receiptToPrint is not assigned here, so the stored record keeps whatever
     * FiscalReceiptRealm() sets for it.
     */
    fun toRealm(cheque: Receipt): FiscalReceiptRealm {
        return FiscalReceiptRealm().apply {
            fiscal = cheque.fiscal
            online = cheque.online
            printed = cheque.printed
            phone = cheque.phone
            email = cheque.email
            number = cheque.number
            sum = cheque.sum
            fnNumber = cheque.fnNumber
            fiscalDocSign = cheque.fiscalDocSign
            time = cheque.time
            chequeType = cheque.chequeType
            fiscalDocumentNumber = cheque.fiscalDocumentNumber
        }
    }

    /**
     * receiptToPrint is not passed, so the returned Receipt gets that parameter's default rather
     * than anything read from the record.
     */
    fun toDomain(cheque: FiscalReceiptRealm): Receipt {
        return Receipt(
            fiscal = cheque.fiscal,
            online = cheque.online,
            printed = cheque.printed,
            phone = cheque.phone,
            email = cheque.email,
            number = cheque.number,
            sum = cheque.sum,
            fnNumber = cheque.fnNumber,
            fiscalDocSign = cheque.fiscalDocSign,
            time = cheque.time,
            chequeType = cheque.chequeType,
            fiscalDocumentNumber = cheque.fiscalDocumentNumber
        )
    }

    /**
     * fnNumber, fiscalDocSign and fiscalDocumentNumber come only from recentCheque, so a null
     * recentCheque makes all three null even when cheque holds values; every other field,
     * including receiptToPrint, is copied from cheque.
     */
    fun toDomain(cheque: Receipt, recentCheque: RecentChequeModel?): Receipt {
        return Receipt(
            fiscal = cheque.fiscal,
            online = cheque.online,
            printed = cheque.printed,
            phone = cheque.phone,
            email = cheque.email,
            number = cheque.number,
            sum = cheque.sum,
            fnNumber = recentCheque?.fiscalNumber,
            fiscalDocSign = recentCheque?.fiscalAttribute,
            time = cheque.time,
            chequeType = cheque.chequeType,
            fiscalDocumentNumber = recentCheque?.fiscalDocNumber,
            receiptToPrint = cheque.receiptToPrint
        )
    }

}
