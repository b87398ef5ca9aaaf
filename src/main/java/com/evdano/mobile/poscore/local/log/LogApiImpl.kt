package com.evdano.mobile.poscore.local.log

import com.evdano.mobile.domain.LogItemDomain
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IGetLogsUC
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.poscore.exceptions.EmptyResultException

import io.reactivex.Flowable
import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxFlowable

class LogApiImpl @Inject constructor(
    private val getLogsUC: IGetLogsUC,
    private val writeLogsUC: IWriteLogUC
) : LogApi {

    override fun readAllLogsAsync(offset: Int, limit: Int): Flowable<List<LogItemDomain>> =
        rxFlowable {
            // Passed in (limit, offset) order, the reverse of this method's parameters.
            val logs = getLogsUC.execute(limit, offset)

            val mappedList = logs.map {
                LogItemDomain(it.level, DateFormatter.dateFormat(it.timestamp, DATA_TIME_FORMAT), it.message, LogApi.LOGGER_NAME, it.timestamp)
            }

            // An empty page ends the Flowable with EmptyResultException instead of emitting an
            // empty list. Callers paging with offset see this as the end.
            if (mappedList.isEmpty()) {
                throw EmptyResultException("no result")
            }

            // Emits at most one list per subscription.
            send(mappedList)
        }

    /**
     * Hands the entry to the shared logger, which stamps its own time, so moment is not stored.
     * Emits true once the entry is handed over.
     */
    override fun writeLogAsync(level: MsLogLevel, moment: Long, message: String): Observable<Boolean> =
        Observable.fromCallable {
            writeLogsUC.execute(LogLevel.valueOf(level.name), message)
            true
        }

    companion object {
        private const val DATA_TIME_FORMAT: String = "yyyy-MM-dd HH:mm:ss.SSS"
    }

}
