/*
 * Turns a reply from an ATOL device into a RecentCheque. The reply is a string of space-separated
 * decimal fields, and fixed index ranges are joined to give the code, the cheque type, the amount,
 * the date and a trailing field. Input that is too short, or that is all zeros after the first
 * field, gives a RecentCheque with every field null.
 */
package com.evdano.mobile.components.kkm.atol

import android.text.TextUtils
import com.evdano.mobile.components.common.formatters.DateFormatter
import com.evdano.mobile.components.kkm.model.ChequeType
import com.evdano.mobile.components.kkm.model.RecentCheque
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Парсер чека для АТОЛ.
 */
@Deprecated("Больше не требуется. С версии 2.0.9 команды нижнего уровня напрямую не используются")
internal class AtolRecentChequeParser {

    /**
     * Парсит чек из строки байтов, разделённых пробелами.
     *
     * Код: байты 2..6.
     * Тип: байт 7, индекс в [ChequeType].
     * Сумма: байты 8..14, в копейках.
     * Дата: байты 15..20 в формате "ddMMyyyyHHmm", год подставляется текущий.
     * Байты 21..25 возвращаются последним полем.
     */
    fun parse(cheque: String): RecentCheque? {
        val byteList = cheque.split(" ")

        // At least 28 fields are required. Shorter input gives an all-null cheque, not null.
        if (byteList.size < 28) return RecentCheque(null, null, null, null, null)

        // Index 0 is not checked. A field that is not numeric counts as nonzero, because
        // toIntOrNull gives null.
        val isChequeLastExists = (1 until byteList.size).any { byteList[it].toIntOrNull() != 0 }

        if (!isChequeLastExists) return RecentCheque(null, null, null, null, null)

        var code = ""
        for (i in 2..6) {
            code += byteList[i]
        }
        // Fields "00 00 01 02 03" join to "0000010203" and become "10203".
        code = code.trimStart('0')
        val printable = ChequeType.values()[byteList[7].toInt()].printable

        var summ = ""
        for (i in 8..14) {
            summ += byteList[i]
        }
        // The amount is in kopecks. Fields ending "12 50" give 1250, which divided by 100 is 12.5.
        // All zeros trim to empty, which gives ZERO.
        summ = summ.trimStart('0')
        val sum = if (TextUtils.isEmpty(summ)) {
            BigDecimal.ZERO
        } else {
            BigDecimal(summ).divide(BigDecimal(100))
        }

        var date = ""
        for (i in 15..20) {
            // The field at index 17 is replaced by the current four-digit year, whatever the
            // device sent.
            date += if (i == 17) {
                GregorianCalendar().get(Calendar.YEAR).toString()
            } else {
                byteList[i]
            }
        }

        val dateObj: Date? = DateFormatter.orderDateReverseFormat(date, "ddMMyyyyHHmm")

        var fnNum = ""
        for (i in 21..25) {
            fnNum += byteList[i]
        }

        return RecentCheque(code, printable, sum.toDouble(), dateObj, fnNum)
    }
}
