/*
 * Navigation contract the cash payment feature uses to move on to processing.
 */
package com.evdano.mobile.paymentcash.coordinator

import com.evdano.mobile.posnavigation.ICoordinator

interface IPaymentCashCoordinator : ICoordinator {
    fun openProcessing()
}
