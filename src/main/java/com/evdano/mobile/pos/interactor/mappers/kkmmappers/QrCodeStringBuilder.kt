/*
 * Collects the fields of a fiscal receipt and formats them into a QR-code query string. Each
 * setter stores one value and returns the builder for chaining. build returns null as soon as any
 * of the six fields is null, and otherwise joins them into the keys t, s, fn, i, fp and n.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.domain.RecentChequeType
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.Utils

import java.math.BigDecimal
import java.util.Date

@Deprecated(message = "use ChequeToQrCodeStringMapper kkm module")
class QrCodeStringBuilder {
    private var docNumber: String? = null
    private var date: Date? = null
    private var sum: BigDecimal? = null
    private var fnNumber: String? = null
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
     * Every field is required: a null in any of them makes the result null rather than a partial
     * string.
     */
    fun build(): String? {
        val type = chequeType?.qrCodeValue ?: return null
        val sum = sum?.let {
            // The sum is converted through a double before formatting, so values that a double
            // cannot represent exactly may lose precision.
            Utils.mapSumToString(BigDecimal.valueOf(it.toDouble()), ',', '.')
        } ?: return null
        val date = date ?: return null
        val docNumber = docNumber ?: return null
        val fnNumber = fnNumber ?: return null
        val fiscalSign = fiscalAttr ?: return null

        // The date is formatted as yyyyMMdd'T'HHmm, so seconds are dropped.
        return "t=${DateFormatter.dateFormat(date,"yyyyMMdd'T'HHmm")}&s=$sum&fn=$fnNumber&i=$docNumber&fp=$fiscalSign&n=${type}"
    }
}
