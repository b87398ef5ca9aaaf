package com.evdano.mobile.orders

import com.evdano.mobile.domain.OrderHistory
import com.evdano.mobile.orders.di.OrdersFeatureScope

import javax.inject.Inject

/**
 * One instance per orders feature scope, shared so list contents, paging and search survive
 * leaving the list.
 */
@OrdersFeatureScope
class OrdersListReturnState @Inject constructor() {
    val orders: ArrayList<OrderHistory> = arrayListOf()
    var offset: Int = 0
    var online: Boolean = false
    /**
     * A flag to check that all orders of the current order state are received.
     */
    var reachedTheEndOfTheOrders = false
    var showExistingOrdersList = false
    var searchText = ""
}
