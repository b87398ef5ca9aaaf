/*
 * Mutable log entry holder; every field, including moment, is a nullable string.
 */
package com.evdano.mobile.components.common.memlogger

open class LogItem(
    var level: String? = null,
    var moment: String? = null,
    var message: String? = null,
    var logger: String? = null
)
