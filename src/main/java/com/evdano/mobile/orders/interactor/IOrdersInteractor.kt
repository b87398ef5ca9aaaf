/*
 * Declares the order operations an interactor offers: creating from an order, searching order
 * history as a stream or in pages, and loading a single order.
 */
package com.evdano.mobile.orders.interactor

import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.OrderHistory
import com.evdano.mobile.pos.common.Interactor

import io.reactivex.Flowable
import io.reactivex.Observable

interface IOrdersInteractor : Interactor {

    fun createFromOrder(order: Order): Observable<Boolean>

    fun getHistoryOrders(search: String): Flowable<List<OrderHistory>>

    /**
     * Paged lookup: offset is how many entries to skip and count is how many to return, filtered
     * by the search text.
     */
    fun getOnlineHistoryOrders(offset: Int, count: Int, search: String): Observable<List<OrderHistory>>

    fun getOnlineOrder(id: String?): Observable<Order>

    fun getOrder(mOrderId: String): Flowable<Order>
}
