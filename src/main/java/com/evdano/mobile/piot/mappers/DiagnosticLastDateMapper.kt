/*
 * Turns the time of the last diagnostic into a localized status line. A null date gives the
 * "never" text. Otherwise the gap to the current date picks a relative phrase, or a formatted
 * timestamp once the gap reaches a week. That phrase is then inserted into the last-update
 * template, with every string coming from the injected resource delegate.
 */
package com.evdano.mobile.piot.mappers

import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.shared_marking_piot.api_impl.R
import java.util.Date
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES
import javax.inject.Inject

class DiagnosticLastDateMapper @Inject constructor(
        private val resourceDelegate: IPojoResourceDelegate
) : IDiagnosticLastDateMapper {

    override fun map(currentDate: Date, diagnosticLastDate: Date?): String {
        if (diagnosticLastDate == null) {
            return resourceDelegate.getString(R.string.marking_piot_diagnostic_never)
        }

        // A negative gap, where the last date lies after the current one, falls below one minute
        // and reads as just now.
        val difference = currentDate.time - diagnosticLastDate.time

        val diagnosticProgress = when {
            difference < MINUTES.toMillis(1) -> resourceDelegate.getString(R.string.marking_piot_just_now)

            difference < HOURS.toMillis(1) -> {
                // Conversions truncate toward zero, so 119 000 ms gives 1 minute and 6.9 days
                // gives 6 days.
                val minutesAgo = MILLISECONDS.toMinutes(difference).toInt()
                resourceDelegate.getQuantityString(R.plurals.marking_piot_minutes_ago, minutesAgo, minutesAgo)
            }

            difference < DAYS.toMillis(1) -> {
                val hoursAgo = MILLISECONDS.toHours(difference).toInt()
                resourceDelegate.getQuantityString(R.plurals.marking_piot_hours_ago, hoursAgo, hoursAgo)
            }

            difference < DAYS.toMillis(7) -> {
                val daysAgo = MILLISECONDS.toDays(difference).toInt()
                resourceDelegate.getQuantityString(R.plurals.marking_piot_days_ago, daysAgo, daysAgo)
            }

            else -> DateFormatter.dateFormat(diagnosticLastDate, "dd.MM.yyyy HH:mm")
        }

        return resourceDelegate.getString(R.string.marking_piot_diagnostic_last_update, diagnosticProgress!!)
    }
}
