/*
 * Loads order history and single orders from the local repository or the remote API, and turns a
 * stored order into the current cheque. createFromOrder runs in this order: it rejects orders with
 * pDAssortments, loads each position's assortment locally and checks the count, has the cheque
 * repository prepare the mapping, clears code validation state, sets the counterparty together
 * with the discounts, and then fills the order. Suspend repository calls are bridged to Rx streams
 * through rxSingle, rxFlowable and rxCompletable, and the public streams go through
 * applySchedulers with a UI or IO type.
 */
package com.evdano.mobile.orders.interactor

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.CounterpartyShort
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.OrderHistory
import com.evdano.mobile.domain.toHistory
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.orders.interactor.mappers.OrderDomainTOMapper
import com.evdano.mobile.orders.interactor.mappers.OrdersHistoryDomainTOMapper
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.exceptions.NotCreatedOrderException
import com.evdano.mobile.poscore.exceptions.OrderDifferentGroupsException
import com.evdano.mobile.poscore.local.IDataRepository

import io.reactivex.Flowable
import io.reactivex.Observable

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxFlowable
import kotlinx.coroutines.rx2.rxSingle

class OrdersInteractor @Inject constructor(
    private val dataRepository: IDataRepository,
    private val apiManager: RemoteApiManager,
    private val chequeRepository: IChequeRepository,
    private val codeValidationStateRepository: ICodeValidationStateRepository,
    private val ordersHistoryMapper: OrdersHistoryDomainTOMapper,
    private val orderMapper: OrderDomainTOMapper,
    private val writeLogUC: IWriteLogUC,
) : IOrdersInteractor {

    companion object {
        private const val TAG = "OrdersInteractor"
    }

    /**
     * A getter rather than a stored value, so each remote call reads apiManager.apiInterface at
     * that moment.
     */
    private val remoteApi: PosRemoteApi
        get() = apiManager.apiInterface

    override fun getHistoryOrders(search: String): Flowable<List<OrderHistory>> =
        dataRepository.getOrders(search).map { orders -> orders.map { it.toHistory() } }
            .toFlowable()
            .applySchedulers(SchedulerType.UI)

    override fun getOrder(mOrderId: String): Flowable<Order> {
        return dataRepository.getOrderByIndex(mOrderId).toFlowable().applySchedulers(SchedulerType.UI)
    }

    /**
     * Discounts are loaded first, and the cheque's counterparty is then set or cleared along with
     * them; the assortments and order pass through unchanged for fillOrder.
     */
    private fun setCounterParty(_ass: List<Assortment>, order: Order): Flowable<Pair<List<Assortment>, Order>> {
        return getDiscounts()
            .flatMap { disc ->
                val genIdx = order.orderAgent?.id?.generateIndex()
                // genIdx is null when orderAgent or its id is null; in that case, or when it is
                // empty, the cheque gets a null counterparty.
                if (genIdx.isNullOrEmpty()) {
                    rxCompletable { chequeRepository.setCounterparty(null, disc) }
                        .andThen(Flowable.just(Pair(_ass, order)))
                } else {
                    // A lookup error, including EmptyResultException for an unknown index, becomes
                    // an empty list, so the code falls back to converting the order agent.
                    val counterParty = getCounterparty(genIdx)
                        .onErrorReturn { ArrayList() }
                        .flatMap { counterparty ->
                            // Prefer the stored counterparty, fall back to one built from the order agent
                            val counterPartyItem =
                                (if (counterparty.isNotEmpty()) {
                                    counterparty[0]
                                } else order.orderAgent?.toCounterparty())?.apply {
                                    // bonusProgramm is cleared on whichever counterparty was
                                    // chosen, before it reaches the cheque.
                                    this.bonusProgramm = null
                                }
                            rxCompletable { chequeRepository.setCounterparty(counterPartyItem, disc) }
                                .andThen(Flowable.just(Pair(_ass, order)))
                        }
                    counterParty
                }
            }
    }

    /**
     * Wraps the single result in a list so that callers can test for emptiness; a null result is
     * raised as EmptyResultException instead.
     */
    private fun getCounterparty(index: String): Flowable<List<Counterparty>> {
        return rxSingle {
            val c = dataRepository.getCounterparty(index)
            if (c == null) {
                throw EmptyResultException()
            }
            listOf(c)
        }.toFlowable().applySchedulers(SchedulerType.UI)
    }

    private fun getDiscounts(): Flowable<List<Discount>> {
        // Unlike the other repository reads, this one runs on Dispatchers.Main.
        return rxSingle(Dispatchers.Main) {
            return@rxSingle dataRepository.getDiscounts()
        }.toFlowable()
    }

    /**
     * Builds a Counterparty that keeps only the short form and its index, with BigDecimal.ZERO, an
     * empty string and null for every other argument.
     */
    private fun CounterpartyShort.toCounterparty(): Counterparty {
        return Counterparty(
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
            null
        )
    }

    override fun createFromOrder(order: Order): Observable<Boolean> {
        try {
            log("createFromOrder $order")
            // Checked before any stream is built, so this exception reaches the catch below; the
            // message holds the names of the pDAssortments joined by commas.
            if (order.pDAssortments.isNotEmpty()) {
                log("createFromOrder NotCreatedOrderException Has partial disposable products")
                throw NotCreatedOrderException(order.pDAssortments.map { it.name }.joinToString(","))
            }
            // A position without productShort yields a null index. queryAssortments drops nulls,
            // so with 3 positions and one missing productShort only 2 assortments come back and
            // the size check below throws OrderDifferentGroupsException.
            val assortmentsIndexes = order.positions.map { productIds ->
                productIds.productShort?.index
            }
            return queryAssortments(assortmentsIndexes)
                .toObservable()
                .flatMap { assortments ->
                    if (assortmentsIndexes.size != assortments.size) {
                        log("createFromOrder OrderDifferentGroupsException")
                        // Thrown inside flatMap, so it reaches the subscriber as a stream error
                        // rather than the catch block.
                        throw OrderDifferentGroupsException()
                    }
                    // The returned pair is read later as pair.first (assortments) and pair.second
                    // (order).
                    chequeRepository.prepareOrderMapping(assortments, order)
                }
                .doOnNext {
                    // Runs for each prepared pair, before the counterparty is set and the order is
                    // filled.
                    codeValidationStateRepository.clear()
                }.flatMap { pair ->
                    setCounterParty(pair.first, pair.second).toObservable().map { p ->
                        chequeRepository.fillOrder(p.first, p.second)
                    }
                }.applySchedulers(SchedulerType.IO)
                ?: Observable.just(false)
        } catch (e: Exception) {
            // Synchronous failures are logged with their stack trace and returned as an error
            // Observable instead of being thrown to the caller.
            log("createFromOrder error ${e.stackTraceToString()}")
            return Observable.error(e)
        }
    }

    /**
     * Emits exactly one list and then completes; a lookup that yields null is left out of the list
     * rather than failing it.
     */
    private fun queryAssortments(indexes: List<String?>): Flowable<List<Assortment>>  = rxFlowable {
        val list = indexes.mapNotNull {
            it?.let { index -> this@OrdersInteractor.dataRepository.getAssortmentByIndex(index) }
        }
        this.channel.send(list)
    }.applySchedulers(SchedulerType.IO)

    /**
     * Each page of remote results is converted to domain history entries by ordersHistoryMapper.
     */
    override fun getOnlineHistoryOrders(offset: Int, count: Int, search: String): Observable<List<OrderHistory>> =
        remoteApi.searchOrders(offset, count, search)
            .map(ordersHistoryMapper::toDomain)
            .applySchedulers(SchedulerType.IO)

    override fun getOnlineOrder(id: String?): Observable<Order> =
        remoteApi.getOrder(id)
            .map(orderMapper::toDomain)
            .applySchedulers(SchedulerType.IO)

    private fun log(text: String) {
        // Every entry is written at INFO level and prefixed with TAG.
        writeLogUC.execute(LogLevel.INFO, "$TAG $text")
    }
}
