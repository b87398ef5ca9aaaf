package com.evdano.mobile.poscore.local.log

import com.evdano.mobile.domain.LogItemDomain

import io.reactivex.Flowable
import io.reactivex.Observable

@Deprecated("use IGetLogsUC из shared-logger")
interface LogApi {

    fun readAllLogsAsync(offset: Int, limit: Int): Flowable<List<LogItemDomain>>

    fun writeLogAsync(level: MsLogLevel, moment: Long, message: String): Observable<Boolean>

    companion object {
        // LogApiImpl stamps this name on every item it returns.
        const val LOGGER_NAME = "AndroidPOS"
    }

}
