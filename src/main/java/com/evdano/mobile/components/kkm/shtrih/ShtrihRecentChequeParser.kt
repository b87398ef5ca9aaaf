/*
 * Builds a RecentCheque from the string vector the driver returns for the last receipt, reading
 * fixed positions 2, 3, 5 and 6 and mapping the numeric type code to a printable cheque type.
 */
@file:JvmName("ShtrihRecentChequeParser")

package com.evdano.mobile.components.kkm.shtrih

import com.evdano.mobile.components.common.formatters.DateFormatter
import com.evdano.mobile.components.kkm.model.ChequeType
import com.evdano.mobile.components.kkm.model.RecentCheque
import java.util.Vector

const val SHTRIH_INCOME = 1
const val SHTRIH_INCOME_RETURN = 2
const val SHTRIH_OUTCOME = 3
const val SHTRIH_OUTCOME_RETURN = 4

// 2 Время, 3 Номер заказа, 5 Опции, 6 Сумма к получению
fun parseRecentCheque(recentChequeVector: Vector<String>): RecentCheque {
    val number = recentChequeVector[3]
    val date = DateFormatter.orderDateReverseFormat(recentChequeVector[2], "dd.MM.yyyy HH:mm")

    // A code that is not a number, or is not one of the four constants, falls back to NOT_USED.
    val type = when (recentChequeVector[5].toIntOrNull()) {
        SHTRIH_INCOME -> ChequeType.INCOME.printable
        SHTRIH_INCOME_RETURN -> ChequeType.INCOME_RETURN.printable
        SHTRIH_OUTCOME -> ChequeType.OUTCOME.printable
        SHTRIH_OUTCOME_RETURN -> ChequeType.OUTCOME_RETURN.printable
        else -> ChequeType.NOT_USED.printable
    }

    val sum = recentChequeVector[6].toDouble() / 100
    val isFiscal = true.toString()

    return RecentCheque(number, type, sum, date, isFiscal)
}
