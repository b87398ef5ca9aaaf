/*
 * Rx-facing contract for fetching the last shift's history operations.
 */
package com.evdano.mobile.pos.usecase.historyoperations

import com.evdano.mobile.domain.HistoryOperation
import io.reactivex.Flowable

interface IGetLastShiftHistoryOperationsRxUC {
    fun execute() : Flowable<List<HistoryOperation>>
}
