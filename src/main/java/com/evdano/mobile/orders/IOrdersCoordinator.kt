/*
 * Navigation actions the orders feature can request, as one contract.
 */
package com.evdano.mobile.orders

interface IOrdersCoordinator {
    fun openDrawer()

    fun back()

    fun openSaleFromOrder()

    fun openMarkingScanner()

    fun openOrderCard(orderId: String, isOnline: Boolean)
}
