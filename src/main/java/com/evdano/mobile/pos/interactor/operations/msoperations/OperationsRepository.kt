/*
 * Fetches sales history records from the remote POS API and turns each response into a domain
 * object through its own mapper, returning the results as RxJava Flowables. Most lookups map each
 * item of the API's own Flowable, while advance refunds and debt repayments wrap a direct API
 * result in a Flowable built by a coroutine. Every stream passes through applySchedulers with
 * SchedulerType.IO before it is returned.
 */
package com.evdano.mobile.pos.interactor.operations.msoperations

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.interactor.mappers.AdvanceRefundTODomainMapper
import com.evdano.mobile.pos.interactor.mappers.AdvanceTODomainMapper
import com.evdano.mobile.pos.interactor.mappers.RetailDebtRepaymentTODomainMapper
import com.evdano.mobile.pos.interactor.mappers.RetailDemandHistoryTODomainMapper
import com.evdano.mobile.pos.interactor.mappers.RetailDrawerCashHistoryTOCashOperationMapper
import com.evdano.mobile.pos.interactor.mappers.RetailOperationsListHistoryOperationMapper
import com.evdano.mobile.pos.interactor.mappers.RetailSalesReturnHistoryTODemandRefundMapper
import io.reactivex.Flowable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxFlowable

class OperationsRepository @Inject constructor(private val remoteApiManager: RemoteApiManager,
                                               private val retailDemandHistoryMapper: RetailDemandHistoryTODomainMapper,
                                               private val demandRefundMapper: RetailSalesReturnHistoryTODemandRefundMapper,
                                               private val advanceMapper: AdvanceTODomainMapper,
                                               private val advanceRefundMapper: AdvanceRefundTODomainMapper,
                                               private val debtRepaymentMapper: RetailDebtRepaymentTODomainMapper,
                                               private val drawerCashOperationMapper: RetailDrawerCashHistoryTOCashOperationMapper,
                                               private val historyOperationMapper: RetailOperationsListHistoryOperationMapper) : IOperationsRepository {

    /**
     * This getter reads apiInterface from the manager on every call instead of keeping it from
     * construction, so each request uses whatever interface the manager holds at that moment.
     */
    private val api: PosRemoteApi get() = remoteApiManager.apiInterface

    override fun getRetailOperations(offset: Int, limit: Int, search: String): Flowable<List<HistoryOperation>> =
            api.getRetailOperations(offset, limit, search).map(historyOperationMapper::toDomain).applySchedulers(SchedulerType.IO)

    override fun getDemand(id: String): Flowable<Demand> =
            api.getRetailDemand(id).map(retailDemandHistoryMapper::map).applySchedulers(SchedulerType.IO)

    override fun getDemandRefund(id: String): Flowable<DemandRefund> =
            api.getRetailSalesReturn(id).map(demandRefundMapper::map).applySchedulers(SchedulerType.IO)

    override fun getAdvance(id: String): Flowable<Advance> =
            api.getRetailAdvance(id).map(advanceMapper::map).applySchedulers(SchedulerType.IO)

    /**
     * Here the API returns a plain value rather than a Flowable. For each subscriber, rxFlowable
     * runs the call and the mapping inside a coroutine, sends the one mapped item and then
     * completes. An exception from the call or the mapper reaches the subscriber as onError.
     */
    override fun getAdvanceRefund(id: String): Flowable<AdvanceRefund> =
            rxFlowable { send(advanceRefundMapper.map(api.getRetailAdvanceReturn(id))) }.applySchedulers(SchedulerType.IO)

    /**
     * Uses the same single-item coroutine bridge as getAdvanceRefund.
     */
    override fun getDebtRepayment(id: String): Flowable<DebtRepayment> =
            rxFlowable { send(debtRepaymentMapper.map(api.getRetailDebtRepayment(id))) }.applySchedulers(SchedulerType.IO)

    /**
     * Cash-in and cash-out share one mapper, so both produce a DrawerCashOperation.
     */
    override fun getDrawerCashIn(id: String): Flowable<DrawerCashOperation> =
            api.getRetailDrawerCashIn(id).map(drawerCashOperationMapper::map).applySchedulers(SchedulerType.IO)

    override fun getDrawerCashOut(id: String): Flowable<DrawerCashOperation> =
            api.getRetailDrawerCashOut(id).map(drawerCashOperationMapper::map).applySchedulers(SchedulerType.IO)
}
