/*
 * Builds the query-string payload for a cheque QR code from six nullable values. Each setter
 * stores one field and returns the same instance, so the setters can be chained in any order
 * before build. build returns null unless the cheque type has a QR value and every other field has
 * been set.
 */
package com.evdano.mobile.components.kkm.mappers

import com.evdano.mobile.domain.RecentChequeType
import com.evdano.mobile.pos.common.DateFormatter
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

class QrCodeStringBuilder {

    private var sum: BigDecimal? = null
    private var date: Date? = null
    private var fnNumber: String? = null
    private var docNumber: String? = null
    private var fiscalAttr: String? = null
    private var chequeType: RecentChequeType? = null

    fun setDate(date: Date?): QrCodeStringBuilder {
        this.date = date
        return this
    }

    fun setSum(sum: BigDecimal?): QrCodeStringBuilder {
        this.sum = sum
        return this
    }

    fun setFiscal(fnNumber: String?): QrCodeStringBuilder {
        this.fnNumber = fnNumber
        return this
    }

    fun setDocNumber(docNumber: String?): QrCodeStringBuilder {
        this.docNumber = docNumber
        return this
    }

    fun setFiscalAttribute(fiscalAttr: String?): QrCodeStringBuilder {
        this.fiscalAttr = fiscalAttr
        return this
    }

    fun setChequeType(chequeType: RecentChequeType?): QrCodeStringBuilder {
        this.chequeType = chequeType
        return this
    }

    /**
     * Returns null when the cheque type, its qrCodeValue or the sum is null. After those checks, a
     * null date, docNumber, fnNumber or fiscalAttr also returns null.
     */
    fun build(): String? {
        this.chequeType?.qrCodeValue?.let { qrCodeValue ->
            this.sum?.let {
                val sumFormatted = mapSumToString(BigDecimal.valueOf(it.toDouble()), ',', '.')
                if (sumFormatted != null) {
                    val date = this.date ?: return null
                    val docNumber = this.docNumber ?: return null
                    val fnNumber = this.fnNumber ?: return null
                    val fiscalAttr = this.fiscalAttr ?: return null

                    // The date pattern gives year, month and day, a literal T, then hours and
                    // minutes with no seconds.
                    return "t=${DateFormatter.dateFormat(date, "yyyyMMdd'T'HHmm")}&s=$sumFormatted&fn=$fnNumber&i=$docNumber&fp=$fiscalAttr&n=$qrCodeValue"
                }
            }
        }
        return null
    }

    /**
     * Formats with the device locale, then swaps oldDelimeter for newDelimeter. In a comma locale,
     * 3.456 becomes "3,46" and then "3.46". In a dot locale the replace changes nothing.
     */
    fun mapSumToString(sum: BigDecimal, oldDelimeter: Char, newDelimeter: Char): String {
        return String.format(Locale.getDefault(), "%.2f", sum).replace(oldDelimeter, newDelimeter)
    }
}
