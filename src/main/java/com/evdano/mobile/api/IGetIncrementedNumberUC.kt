/*
 * Contract that builds a number string from a nullable last number and a nullable sync date; the
 * year defaults to the current Calendar year when the call is made.
 */
package com.evdano.mobile.api

import java.util.Calendar
import java.util.Date

interface IGetIncrementedNumberUC {
    fun execute(lastNumber: String?,
                syncDate: Date?,
                currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    ): String
}
