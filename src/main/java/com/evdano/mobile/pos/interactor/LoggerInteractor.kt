/*
 * Wraps LogApi's asynchronous log write so callers get an Observable<Boolean> whose errors turn
 * into true and whose threading comes from applySchedulers.
 */
package com.evdano.mobile.pos.interactor

import com.evdano.mobile.pos.common.Interactor
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.poscore.local.log.LogApi
import com.evdano.mobile.logger.LogLevel

import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue

import javax.inject.Inject

class LoggerInteractor @Inject constructor(
        private val mLog: LogApi) : Interactor {

    /**
     * CheckReturnValue flags callers that drop the returned Observable; threading is delegated to
     * applySchedulers with SchedulerType.UI.
     */
    @CheckReturnValue
    fun writeLogAsync(logLevel: LogLevel, moment: Long, msg: String): Observable<Boolean> {
        // A failed log write is reported as success
        return mLog.writeLogAsync(logLevel, moment, msg)
                .onErrorReturnItem(true)
                .applySchedulers(SchedulerType.UI)
    }

}
