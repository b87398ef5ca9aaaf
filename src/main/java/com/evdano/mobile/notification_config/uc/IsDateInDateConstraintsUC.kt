/*
 * Tests whether the start of the current day lies between optional start and end dates, with both
 * ends inclusive. A missing end leaves that side open, but when both are missing the result is
 * false.
 */
package com.evdano.mobile.notification_config.uc

import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class IsDateInDateConstraintsUC @Inject constructor() : IIsDateInDateConstraintsUC {

    override fun execute(currentDate: Date, startDate: Date?, endDate: Date?): Boolean {
        // The time comes from Calendar.getInstance(), so the default time zone applies. The bounds
        // keep their own times: with endDate at 10:00 today, midnight is still at or before it, so
        // the check passes.
        val startOfDayCurrentDate = startOfDay(currentDate)

        return when {
            startDate == null && endDate == null -> false
            else -> {
                val isGreaterOrEqualWithStartDate =
                    (startDate?.let { startOfDayCurrentDate >= it } ?: true)
                val isLessOrEqualWithEndDate =
                    (endDate?.let { startOfDayCurrentDate <= it } ?: true)

                isGreaterOrEqualWithStartDate && isLessOrEqualWithEndDate
            }
        }
    }

    private fun startOfDay(currentDate: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }
}
