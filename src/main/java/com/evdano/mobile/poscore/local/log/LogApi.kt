/*
 * Declares logging operations: paged reads of stored entries as a Flowable, plus writes that take
 * a level, a moment and a message, either directly or through an Observable.
 */
package com.evdano.mobile.poscore.local.log

import com.evdano.mobile.domain.LogItemDomain
import com.evdano.mobile.logger.LogLevel

import io.reactivex.Flowable
import io.reactivex.Observable

@Deprecated("use IGetLogsUC из shared-logger")
interface LogApi {

    fun readAllLogsAsync(offset: Int, limit: Int): Flowable<List<LogItemDomain>>

    fun writeLog(level: LogLevel, moment: Long, message: String)

    /**
     * Emits true once the entry is handed to the log.
     */
    fun writeLogAsync(level: LogLevel, moment: Long, message: String): Observable<Boolean>

    companion object {
        // LogApiImpl puts this name on every item it returns from a read.
        const val LOGGER_NAME = "AndroidPOS"
    }

}
