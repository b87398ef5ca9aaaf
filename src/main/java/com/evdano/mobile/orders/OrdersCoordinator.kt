/*
 * Turns orders-screen actions into navigation events sent through the app coordinator. Before
 * opening a sale or an order card it also records, in the injected return state, whether the
 * existing orders list should be shown again.
 */
package com.evdano.mobile.orders

import com.evdano.mobile.navigation.BackNavigationEvent
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.navigation.OpenDrawer

import javax.inject.Inject

class OrdersCoordinator @Inject constructor(
        private val appCoordinator: IAppCoordinator,
        private val returnState: OrdersListReturnState
) : IOrdersCoordinator {
    override fun openDrawer() {
        appCoordinator.send(OpenDrawer)
    }

    override fun back() {
        appCoordinator.send(BackNavigationEvent)
    }

    override fun openSaleFromOrder() {
        // Set before sending, so the flag is already updated whenever the event gets handled.
        returnState.showExistingOrdersList = false
        appCoordinator.send(OpenSaleFromOrder)
    }

    override fun openMarkingScanner() {
        appCoordinator.send(OpenMarkingScannerForOrder)
    }

    override fun openOrderCard(orderId: String, isOnline: Boolean) {
        // An order card sets the flag true, while a sale sets it false.
        returnState.showExistingOrdersList = true
        appCoordinator.send(OpenOrderCard(orderId, isOnline))
    }

}
