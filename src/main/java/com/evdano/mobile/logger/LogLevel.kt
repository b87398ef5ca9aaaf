package com.evdano.mobile.logger

/**
 * Level of an entry written to the app's log database (see WriteLogUC); its name is stored as the
 * entry's level.
 */
enum class LogLevel {
    DEBUG,
    INFO,
    ERROR,
    FATAL,
}
