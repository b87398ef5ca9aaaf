/*
 * Implements the coordinator by sending navigation events to the app coordinator. Relogin only
 * opens a dialog, and its outcome arrives separately through reloginResult from the relogin API.
 */
package com.evdano.mobile.paymentqr.ui.coordinator

import com.evdano.mobile.login.IReloginApi
import com.evdano.mobile.login.OpenReloginDialog
import com.evdano.mobile.navigation.BackNavigationEvent
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.processing.OpenProcessing

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class QrPaymentCoordinator @Inject constructor(
    private val appCoordinator: IAppCoordinator,
    private val reloginApi: IReloginApi
) : IQrPaymentCoordinator {

    override fun finish() {
        // Sending the back event closes this screen.
        appCoordinator.send(BackNavigationEvent)
    }

    override fun openProcessing() {
        appCoordinator.send(OpenProcessing)
    }

    /**
     * This getter reads reloginApi.result on every access and does not cache it.
     */
    override val reloginResult: Flow<Boolean>
        get() = reloginApi.result

    override fun relogin() {
        appCoordinator.send(OpenReloginDialog)
    }
}
