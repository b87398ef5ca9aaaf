/*
 * Contract for a log store: write entries synchronously or asynchronously, clear them, and read
 * all of them or a window given by offset and limit. Every read returns an Observable of a
 * nullable list of nullable LogItem.
 */
package com.evdano.mobile.components.common.memlogger

import com.evdano.mobile.logger.LogLevel
import io.reactivex.Observable

interface IMemLogger {
    fun asLogItem(): LogItem
    fun clear()
    fun readAllLogs(): Observable<List<LogItem?>?>

    fun readLogs(
        offset: Int,
        count: Int  //  точнее, лимит
    ): Observable<List<LogItem?>?>

    fun readAllLogsAsync(
        offset: Int,
        count: Int  //  точнее, лимит
    ): Observable<List<LogItem?>?>

    fun writeLog(
        loglevel: LogLevel,
        moment: Long,
        msg: String
    )

    /**
     * Asynchronous counterpart of writeLog; its result arrives as an Observable of a nullable
     * Boolean.
     */
    fun writeLogAsync(
        loglevel: LogLevel,
        moment: Long,
        msg: String
    ): Observable<Boolean?>
}
