/*
 * Contract for reading stored logs one page at a time.
 */
package com.evdano.mobile.logger.uc

import com.evdano.mobile.logger.Log

interface IGetLogsUC {
    suspend fun execute(limit: Int, offset: Int): List<Log>
}
