package com.evdano.mobile.poscore.local.log

/** The log level under its earlier name: the shared logger's [com.evdano.mobile.logger.LogLevel]. */
typealias MsLogLevel = com.evdano.mobile.logger.LogLevel
