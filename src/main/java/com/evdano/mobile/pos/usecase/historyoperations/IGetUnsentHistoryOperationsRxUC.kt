/*
 * Rx-facing contract for fetching unsent history operations filtered by search.
 */
package com.evdano.mobile.pos.usecase.historyoperations

import com.evdano.mobile.domain.HistoryOperation
import io.reactivex.Flowable

interface IGetUnsentHistoryOperationsRxUC {
    fun execute(search: String): Flowable<List<HistoryOperation>>
}
