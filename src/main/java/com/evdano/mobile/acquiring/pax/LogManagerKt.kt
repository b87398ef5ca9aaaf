/*
 * Sets the rotation limits, file names and record framing used by LogManager; a log over 1,048,576
 * bytes is rotated.
 */
@file:JvmName("LogManagerKt")

package com.evdano.mobile.acquiring.pax

internal const val MEGABYTE = 1024L * 1024L
internal const val MAX_FILE_SIZE_BYTE = 1 * MEGABYTE
internal const val DAYS_IN_WEEK = 7

internal const val LOG_FILE_NAME = "Pax.log"
internal const val LOG_OLD_FILE_NAME = "Pax_old.log"

internal const val DIVIDER = "--------------------------------------------------------------"
internal const val PAX = "[Pax] "
