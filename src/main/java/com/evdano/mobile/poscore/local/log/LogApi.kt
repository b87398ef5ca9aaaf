package com.evdano.mobile.poscore.local.log

import com.evdano.mobile.domain.LogItemDomain

import io.reactivex.Flowable

@Deprecated("use IGetLogsUC из shared-logger")
interface LogApi {

    fun readAllLogsAsync(offset: Int, limit: Int): Flowable<List<LogItemDomain>>

    companion object {
        // LogApiImpl stamps this name on every item it returns.
        const val LOGGER_NAME = "AndroidPOS"
    }

}
