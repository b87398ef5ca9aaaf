/*
 * Navigation contract for the QR payment screen: leave, open processing, or request relogin and
 * observe its outcome.
 */
package com.evdano.mobile.paymentqr.ui.coordinator

import com.evdano.mobile.posnavigation.ICoordinator

import kotlinx.coroutines.flow.Flow

interface IQrPaymentCoordinator : ICoordinator {

    val reloginResult: Flow<Boolean>

    fun openProcessing()

    fun relogin()

    fun finish()
}
