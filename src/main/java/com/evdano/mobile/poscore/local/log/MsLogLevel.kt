package com.evdano.mobile.poscore.local.log

/**
 * Level of an entry written through [LogApi.writeLogAsync]; each one goes to the shared logger as
 * the [com.evdano.mobile.logger.LogLevel] of the same name.
 */
enum class MsLogLevel {
    DEBUG,
    INFO,
    ERROR,
    FATAL,
}
