/*
 * Contract the history screen uses to open an operation's detail view, with one Unit ResultWrapper
 * for each kind of detail view.
 */
package com.evdano.mobile.pos.view.history.coordinator

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

interface IHistoryCoordinator {
    val demandViewerResult: ResultWrapper<Unit>
    val cashInOutResult: ResultWrapper<Unit>
    val salesReturnResult: ResultWrapper<Unit>
    val advanceResult: ResultWrapper<Unit>
    val advanceRefundResult: ResultWrapper<Unit>
    fun showOperation(sumType: SumType?, index: String, type: EntityType, operationNumber: String)
}
