/*
 * Exposes the suspending unsent-operations query to RxJava callers as a Flowable that yields the
 * matching list.
 */
package com.evdano.mobile.pos.usecase.historyoperations

import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.pos.common.IoDispatcher
import io.reactivex.Flowable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxFlowable

class GetUnsentHistoryOperationsRxUC @Inject constructor(
    private val uc : IGetUnsentHistoryOperationsUC,
    @IoDispatcher private val dispatcher : CoroutineDispatcher
) : IGetUnsentHistoryOperationsRxUC {

    /**
     * Each subscription reruns the query with the same search text, emits one list, then
     * completes; an exception becomes onError.
     */
    override fun execute(search: String): Flowable<List<HistoryOperation>> = rxFlowable(dispatcher){
        send(uc.execute(search))
    }
}
