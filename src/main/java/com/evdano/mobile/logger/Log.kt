/*
 * Plain log record: a level name, a timestamp and the message text.
 */
package com.evdano.mobile.logger

class Log(
    val level: String,
    val timestamp: Long,
    val message: String,
)
