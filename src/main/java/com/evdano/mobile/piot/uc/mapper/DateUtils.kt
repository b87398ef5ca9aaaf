/*
 * Converts a date string to epoch milliseconds, trying ISO 8601 first and then a space-separated
 * local date-time format.
 */
package com.evdano.mobile.piot.uc.mapper

import kotlin.time.Instant

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.char
import kotlinx.datetime.toInstant

/**
 * Разбирает дату в формате ISO 8601, а при ошибке — в формате "yyyy-MM-dd HH:mm:ss"
 * в системном часовом поясе.
 */
fun parseISODateToMillis(dateString: String): Long {
    // Any exception from the ISO parse triggers the fallback. If the fallback also fails, its
    // exception reaches the caller.
    return runCatching {
        Instant.parse(dateString).toEpochMilliseconds()
    }.getOrElse { parseDateToMillis(dateString) }
}

private fun parseDateToMillis(dateString: String): Long {
    // The format is rebuilt on each call, and its separators are literal, so a 'T' in place of the
    // space does not match.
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

    return format.parse(dateString).toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
}
