/*
 * Builds a cheque's QR code string from either a recent-cheque model or a receipt. Date, cheque
 * type, fiscal number, document number, sum and fiscal attribute are fed into a
 * QrCodeStringBuilder, and its nullable build result is returned. For a receipt, the time string
 * is parsed with the pattern yyyy-MM-dd HH:mm:ss. The cheque type name goes through
 * RecentChequeType.valueOf, which throws IllegalArgumentException on an unknown name. The sum
 * passes through Double before becoming a BigDecimal.
 */
package com.evdano.mobile.components.kkm.mappers

import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.RecentChequeType
import com.evdano.mobile.pos.common.DateFormatter

import javax.inject.Inject

class ChequeToQrCodeStringMapper @Inject constructor() {

    /**
     * Recent-cheque fields go to the builder as they are, with no parsing.
     */
    fun toQrCodeString(recentCheque: RecentChequeModel): String? =
            QrCodeStringBuilder()
                    .setDate(recentCheque.date)
                    .setChequeType(recentCheque.receiptAttribute)
                    .setFiscal(recentCheque.fiscalNumber)
                    .setDocNumber(recentCheque.fiscalDocNumber)
                    .setSum(recentCheque.sum)
                    .setFiscalAttribute(recentCheque.fiscalAttribute)
                    .build()

    /**
     * Null receipt fields pass through to the builder as null; the string is null unless all are set.
     */
    fun toQrCodeString(cheque: Receipt): String? =
            QrCodeStringBuilder()
                    .setDate(cheque.time?.let { DateFormatter.parse(it, "yyyy-MM-dd HH:mm:ss") })
                    .setChequeType(cheque.chequeType?.let { RecentChequeType.valueOf(it) })
                    .setFiscal(cheque.fnNumber)
                    .setDocNumber(cheque.fiscalDocumentNumber)
                    .setSum(cheque.sum?.toDouble()?.toBigDecimal())
                    .setFiscalAttribute(cheque.fiscalDocSign)
                    .build()

}
