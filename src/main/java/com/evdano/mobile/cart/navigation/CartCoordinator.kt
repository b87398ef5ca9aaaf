/*
 * Closes the cart by sending a single back-navigation event through the injected app coordinator;
 * it holds no state of its own.
 */
package com.evdano.mobile.cart.navigation

import com.evdano.mobile.navigation.AppNavigationEvent
import com.evdano.mobile.navigation.BackNavigationEvent
import com.evdano.mobile.navigation.IAppCoordinator
import javax.inject.Inject

class CartCoordinator @Inject constructor(
    private val appCoordinator: IAppCoordinator,
) : ICartCoordinator {

    override fun close() {
        appCoordinator.send(BackNavigationEvent as AppNavigationEvent)
    }
}
