/*
 * Converts an ISO-8601 instant string to epoch milliseconds using kotlin.time.Instant.
 */
package com.evdano.pos.components.piot.date

import kotlin.time.Instant

fun parseISODateToMillisKMP(dateString: String): Long =
    Instant.parse(dateString).toEpochMilliseconds()
