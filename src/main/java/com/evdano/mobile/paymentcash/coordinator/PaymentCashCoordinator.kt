/*
 * Implements the cash payment navigation by forwarding to the app-wide coordinator.
 */
package com.evdano.mobile.paymentcash.coordinator

import com.evdano.mobile.navigation.AppNavigationEvent
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.processing.OpenProcessing
import javax.inject.Inject

class PaymentCashCoordinator @Inject constructor(
    private val appCoordinator: IAppCoordinator
) : IPaymentCashCoordinator {
    override fun openProcessing() {
        // Passes the OpenProcessing event, typed as an AppNavigationEvent, to the app coordinator.
        appCoordinator.send(OpenProcessing as AppNavigationEvent)
    }
}
