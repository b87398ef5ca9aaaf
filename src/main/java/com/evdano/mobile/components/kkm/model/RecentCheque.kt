/*
 * Carries one cheque's number, type, sum, time and fiscal fields; Java callers may omit the
 * trailing fields, which default to null.
 */
package com.evdano.mobile.components.kkm.model

import java.math.BigDecimal
import java.util.Date

class RecentCheque @JvmOverloads constructor(
    val number: String?, val type: String?, val sum: BigDecimal?, val dateTime: Date?,
    val fiscal: String?, val fiscalDeviceNumber: String? = null,
    val fiscalDocumentNumber: String? = null, val fnsUrl: String? = null,
    val registrationNumber: String? = null,
    val shiftNumber: BigDecimal? = null
) {
    companion object {
        @JvmStatic
        fun isNullOrEmpty(recentCheque: RecentCheque?): Boolean {
            // Because && binds before ||, a cheque is empty when it is null, or when its number,
            // fiscal and sum are all null.
            return (recentCheque == null
                    || recentCheque.number == null
                    && recentCheque.fiscal == null
                    && recentCheque.sum == null)
        }
    }
}
