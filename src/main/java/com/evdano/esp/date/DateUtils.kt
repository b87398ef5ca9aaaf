/*
 * Converts date-time text to epoch milliseconds. parseISODateToMillisKMP first tries an ISO-8601
 * instant with an offset. On any failure it falls back to parseDateToMillis, which reads
 * "yyyy-MM-dd HH:mm:ss" text and throws if that also fails.
 */
package com.evdano.esp.date

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.char
import kotlinx.datetime.toInstant

@OptIn(ExperimentalTime::class)
fun parseDateToMillis(dateString: String): Long {
    val format = LocalDateTime.Format {
        year()
        char('-')
        monthNumber()
        char('-')
        day()
        char(' ')
        hour()
        char(':')
        minute()
        char(':')
        second()
    }

    val localDateTime = format.parse(dateString)
    // The offset comes from the system default zone, so the same text yields different instants on
    // machines in different zones.
    val instant = localDateTime.toInstant(TimeZone.currentSystemDefault())

    return instant.toEpochMilliseconds()
}

@OptIn(ExperimentalTime::class)
fun parseISODateToMillisKMP(dateString: String): Long {
    return try {
        val instant = Instant.parse(dateString)

        instant.toEpochMilliseconds()
    } catch (e: Throwable) {
        parseDateToMillis(dateString)
    }
}
