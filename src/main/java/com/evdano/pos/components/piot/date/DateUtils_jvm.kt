/*
 * JVM date helpers on java.time: formatting Moscow wall-clock time and parsing ISO instant strings
 * to epoch milliseconds.
 */
package com.evdano.pos.components.piot.date

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Nanoseconds are zeroed and no offset is printed, so output reads like 2000-01-01T12:00:00.
 */
fun getMoscowTimeString(): String =
    ZonedDateTime.now(ZoneId.of("Europe/Moscow"))
        .withNano(0)
        .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

@Suppress("NOTHING_TO_INLINE")
inline fun parseISODateToMillis(dateString: String): Long =
    Instant.parse(dateString).toEpochMilli()
