/*
 * Maps the standard UTC offset of the system zone to an integer code.
 */
package com.evdano.mobile.components.kkm.helpers

import java.time.Instant
import java.time.ZonedDateTime

object TimeZoneHelper {
    fun getAtolTimeZone(): Int {
        // This uses the standard offset, so daylight saving is ignored.
        val offset = ZonedDateTime.now().zone.rules.getStandardOffset(Instant.now())
        // The mapping keeps only the hour part, so "+05:30" gives 4. UTC ("Z") and negative
        // offsets fall back to 2.
        return when (offset.toString().split(":")[0]) {
            "+02" -> 1
            "+03" -> 2
            "+04" -> 3
            "+05" -> 4
            "+06" -> 5
            "+07" -> 6
            "+08" -> 7
            "+09" -> 8
            "+10" -> 9
            "+11" -> 10
            "+12" -> 11
            else -> 2
        }
    }
}
