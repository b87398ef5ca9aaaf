/*
 * Checks that LogApiImpl.writeLogAsync passes a message to the write-log use case at the matching
 * LogLevel, and that its single emission is true. The get-logs stub returns an empty list and is
 * never asserted on.
 */
package com.evdano.mobile.poscore.local.log

import com.evdano.mobile.logger.Log
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IGetLogsUC
import com.evdano.mobile.logger.uc.IWriteLogUC
import org.junit.Assert.assertEquals
import org.junit.Test

// The old screens' log lines (cash payment, sync) reach the shared logger at the level they name
class LogApiImplTest {

    @Test
    fun writeLogAsyncHandsTheEntryToTheSharedLoggerAtItsLevel() {
        // Each write is recorded as a level-message pair, so both the level and the text are
        // checked.
        val written = mutableListOf<Pair<LogLevel, String>>()
        val api = LogApiImpl(
            object : IGetLogsUC { override suspend fun execute(limit: Int, offset: Int): List<Log> = emptyList() },
            object : IWriteLogUC { override fun execute(logLevel: LogLevel, message: String) { written += logLevel to message } }
        )

        // test() subscribes to the Rx result. Only the value true and completion are asserted, not
        // the numeric argument.
        api.writeLogAsync(MsLogLevel.FATAL, 0L, "upload failed").test().assertValue(true).assertComplete()

        assertEquals(listOf(LogLevel.FATAL to "upload failed"), written)
    }
}
