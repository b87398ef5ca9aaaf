/*
 * Contract for recording a message at a level, without suspending.
 */
package com.evdano.mobile.logger.uc

import com.evdano.mobile.logger.LogLevel

interface IWriteLogUC {
    fun execute(logLevel: LogLevel, message: String)
}
