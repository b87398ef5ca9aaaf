/*
 * Declares read access to stored sales and cash history, given as paged lists plus single-item
 * lookups by id, one lookup for each document kind.
 */
package com.evdano.mobile.pos.interactor.operations.msoperations

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.domain.debtrepayment.DebtRepayment

import io.reactivex.Flowable

interface IOperationsRepository {
    /**
     * Returns a page chosen by offset and limit, filtered by the search text.
     */
    fun getRetailOperations(offset: Int, limit: Int, search: String): Flowable<List<HistoryOperation>>

    fun getAdvance(id: String): Flowable<Advance>

    fun getAdvanceRefund(id: String): Flowable<AdvanceRefund>

    fun getDebtRepayment(id: String): Flowable<DebtRepayment>

    /**
     * Cash-in and cash-out share the DrawerCashOperation result type and differ only in which
     * lookup is called.
     */
    fun getDrawerCashIn(id: String): Flowable<DrawerCashOperation>

    fun getDrawerCashOut(id: String): Flowable<DrawerCashOperation>

    fun getDemand(id: String): Flowable<Demand>

    fun getDemandRefund(id: String): Flowable<DemandRefund>

}
