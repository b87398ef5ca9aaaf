/*
 * Exposes the suspending last-shift history query to RxJava callers as a Flowable that yields the
 * query's list.
 */
package com.evdano.mobile.pos.usecase.historyoperations

import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.pos.common.IoDispatcher
import io.reactivex.Flowable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxFlowable

class GetLastShiftHistoryOperationsRxUC @Inject constructor(
    private val uc : IGetLastShiftHistoryOperationsUC,
    @IoDispatcher private val dispatcher : CoroutineDispatcher
) : IGetLastShiftHistoryOperationsRxUC{

    /**
     * Each subscription reruns the query on the dispatcher, emits one list, then completes; a
     * thrown exception reaches subscribers as onError.
     */
    override fun execute(): Flowable<List<HistoryOperation>> = rxFlowable(dispatcher){
        send(uc.execute())
    }
}
