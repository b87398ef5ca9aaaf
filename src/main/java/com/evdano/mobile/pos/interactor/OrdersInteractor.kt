/*
 * Feeds stored and remote orders into the cashier flow. Local history and single orders come from
 * the data repository on the UI scheduler, while online ones come from the remote API through the
 * mappers on the IO scheduler. createFromOrder turns an order into the current cheque in this
 * order: it checks the order, loads an assortment for each position, lets the cheque repository
 * prepare the mapping, clears code validation state, sets the counterparty and then fills the
 * cheque. setCounterParty sits between prepareOrderMapping and fillOrder, passing the mapping pair
 * through unchanged.
 */
package com.evdano.mobile.pos.interactor

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.CounterpartyShort
import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.OrderHistory
import com.evdano.mobile.domain.toHistory
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.interactor.mappers.OrderDomainTOMapper
import com.evdano.mobile.pos.interactor.mappers.OrdersHistoryDomainTOMapper
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.repository.IChequeDataRepository
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.poscore.exceptions.NotCreatedOrderException
import com.evdano.mobile.poscore.exceptions.OrderDifferentGroupsException
import com.evdano.mobile.poscore.local.IDataRepository
import io.reactivex.Flowable
import io.reactivex.Observable
import java.math.BigDecimal
import kotlinx.coroutines.rx2.rxCompletable

class OrdersInteractor(private val dataRepository: IDataRepository,
                       private val apiManager: RemoteApiManager,
                       val chequeRepository: IChequeRepository,
                       private val chequeDataRepository: IChequeDataRepository,
                       private val codeValidationStateRepository: ICodeValidationStateRepository,
                       private val ordersHistoryMapper: OrdersHistoryDomainTOMapper,
                       private val orderMapper: OrderDomainTOMapper) : IOrdersInteractor {

    /**
     * The getter reads apiManager.apiInterface on every access, so later calls use whatever
     * interface the manager holds at that time.
     */
    private val remoteApi: PosRemoteApi
        get() = apiManager.apiInterface


    /**
     * Each stored order matching the search is converted with toHistory, keeping the list order.
     */
    override fun getHistoryOrders(search: String) =
            dataRepository.getOrders(search)
                    .map { list -> list.map { it.toHistory() } }
                    .toFlowable()
                    .applySchedulers(SchedulerType.UI)

    override fun getOrder(mOrderId: String) =
            dataRepository.getOrderByIndex(mOrderId)
                    .toFlowable()
                    .applySchedulers(SchedulerType.UI)

    // Sets the order's agent (or none) as the cheque counterparty, then passes the mapping through
    private fun setCounterParty(_ass: List<Assortment>, order: Order): Flowable<Pair<List<Assortment>, Order>> =
            chequeDataRepository.discounts()
                    .flatMap { disc ->

                        val s = order.orderAgent?.id?.generateIndex()

                        // s is null or empty when the order has no agent, or its id yields no
                        // index. In that case the cheque counterparty is cleared, using the
                        // current discounts.
                        if (s.isNullOrEmpty()) {
                            rxCompletable {
                                chequeRepository.setCounterparty(null, disc!!)
                            }.andThen(Flowable.just(_ass to order))
                        } else {
                            // A failed lookup becomes an empty list, so errors fall back to a
                            // Counterparty built from the order's agent instead of failing the
                            // chain.
                            chequeDataRepository.getCounterparty(s)
                                    .onErrorReturn { arrayListOf() }
                                    .flatMap {
                                        val co = if (it.isNotEmpty()) it[0] else {
                                            order.orderAgent?.toCounterparty()
                                        }
                                        // The bonus program is dropped from whichever counterparty
                                        // was chosen, either the stored one or the built one,
                                        // before it is set on the cheque.
                                        co?.bonusProgramm = null
                                        rxCompletable {
                                            chequeRepository.setCounterparty(co, disc!!)

                                        }.andThen(Flowable.just(_ass to order))
                                    }

                        }

                    }

    /**
     * Builds a minimal Counterparty from the short form and its index. It uses a zero BigDecimal
     * and an empty string, and sets every other argument to null.
     */
    private fun CounterpartyShort.toCounterparty() = Counterparty(
            this,
            index,
            null,
            null,
            null,
            BigDecimal.ZERO,
            "",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null)

    override fun createFromOrder(order: Order): Observable<Boolean> =
            try {

                // The check runs before any query. The names are joined with commas, so "A,B"
                // becomes the exception message. Because the throw is inside try, the caller
                // receives it as Observable.error.
                val pdAssortments = order.getPDAssortments()
                if (pdAssortments.isNotEmpty()) {
                    val s = pdAssortments.map { it.name }.joinToString(separator = ",")
                    throw NotCreatedOrderException(s)
                }
                // A position without productShort still adds a null entry, so the count below
                // stays one per position.
                val indexes = order.positions.map { it.productShort?.index }

                chequeDataRepository.queryAssortments(indexes)
                        .toObservable()

                        .flatMap {

                            // For example, 3 positions with only 2 assortments returned throws
                            // here. The throw inside flatMap reaches subscribers as onError.
                            if (indexes.size != it.size) {
                                throw OrderDifferentGroupsException()
                            }

                            chequeRepository.prepareOrderMapping(it, order)
                        }
                        .doOnNext {
                            // Validation state is cleared for each emitted mapping, before the
                            // counterparty is set and the cheque is filled.
                            codeValidationStateRepository.clear()
                        }.flatMap {

                            // fillOrder receives the pair as it was prepared, and its result is
                            // the Boolean this method emits.
                            setCounterParty(it.first, it.second).toObservable()

                                    .map { (list, order) ->
                                        chequeRepository.fillOrder(list, order)
                                    }

                        }

                        ?.applySchedulers(SchedulerType.IO) ?: Observable.just(false)
            } catch (e: Exception) {
                // Catches failures raised while building the chain, such as
                // NotCreatedOrderException.
                Observable.error(e)
            }

    /**
     * offset and count go to searchOrders unchanged for paging, and each response is mapped to
     * domain history.
     */
    override fun getOnlineHistoryOrders(offset: Int, count: Int, search: String): Observable<List<OrderHistory>> =
            remoteApi.searchOrders(offset, count, search)
                    .map { ordersHistoryMapper.toDomain(it) }
                    .applySchedulers(SchedulerType.IO)

    override fun getOnlineOrder(id: String?) =
            remoteApi.getOrder(id)
                    .map { orderMapper.toDomain(it) }
                    .applySchedulers(SchedulerType.IO)
}
