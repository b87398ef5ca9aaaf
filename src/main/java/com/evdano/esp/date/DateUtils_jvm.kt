/*
 * JVM helpers: the current Moscow wall-clock time as ISO local text without fractional seconds,
 * and a delegate to the shared parser.
 */
package com.evdano.esp.date

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal fun getMoscowTimeString(): String =
    ZonedDateTime
        .now(ZoneId.of("Europe/Moscow"))
        .withNano(0)
        .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

internal fun parseISODateToMillis(dateString: String): Long {
    return parseISODateToMillisKMP(dateString)
}
