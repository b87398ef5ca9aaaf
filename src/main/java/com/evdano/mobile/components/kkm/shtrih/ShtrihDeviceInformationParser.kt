/*
 * Turns raw driver strings into display values: the second comma-separated field of a service
 * description, and a numeric FFD code into a version label.
 */
@file:JvmName("ShtrihDeviceInformationParser")

package com.evdano.mobile.components.kkm.shtrih

fun parseVendor(deviceServiceDescription: String): String =
    deviceServiceDescription
        .split(",")
        .let {
            if (1 <= it.lastIndex) it[1] else ""
        }

fun parseFFDVersion(ffdVersion: String): String =
    when (ffdVersion.toIntOrNull()) {
        0 -> "1.0"
        1 -> "1.0+"
        2 -> "1.05"
        else -> ""
    }
