/*
 * Declares order access: local orders and searched history as Flowables, online history paged by
 * offset and count and online orders as Observables, and creation from an existing Order reporting
 * a Boolean.
 */
package com.evdano.mobile.pos.interactor

import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.OrderHistory
import com.evdano.mobile.pos.common.Interactor

import io.reactivex.Flowable
import io.reactivex.Observable

interface IOrdersInteractor : Interactor {

    fun getOrder(mOrderId: String): Flowable<Order>
    fun getHistoryOrders(search: String): Flowable<List<OrderHistory>>
    fun createFromOrder(order: Order): Observable<Boolean>
    fun getOnlineHistoryOrders(offset: Int, count: Int, search: String): Observable<List<OrderHistory>>
    fun getOnlineOrder(id: String): Observable<Order>
}
