/*
 * Records a log entry in the background: each call starts a fire-and-forget coroutine that, on the
 * IO dispatcher, first deletes entries older than seven days and then saves the new one, ignoring
 * any storage error.
 */
package com.evdano.mobile.logger.uc

import com.evdano.mobile.logger.Log
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.repository.ILogRepository
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WriteLogUC @Inject constructor(
    private val logRepository: ILogRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IWriteLogUC {

    /**
     * Пишем в лог на корутине, чтобы не замедлять приложение записью лога
     */
    @OptIn(DelicateCoroutinesApi::class)
    override fun execute(logLevel: LogLevel, message: String) {
        GlobalScope.launch {
            withContext(dispatcher) {
                try {
                    // Pruning runs on every write, so stored history is cut back to roughly the
                    // last week whenever something is logged.
                    logRepository.deleteAllOlderThan(System.currentTimeMillis() - SEVEN_DAYS_MILLIS)
                    logRepository.save(Log(logLevel.toString(), System.currentTimeMillis(), message))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine can stop; the broad catch below
                    // would otherwise absorb it.
                    throw e
                } catch (e: Throwable) {
                    // Ошибки записи лога игнорируются
                }
            }
        }
    }

    companion object {
        /**
         * 1000 × 60 × 60 × 24 × 7 = 604,800,000 ms, which still fits in Int.
         */
        private const val SEVEN_DAYS_MILLIS = 1000 * 60 * 60 * 24 * 7
    }
}
