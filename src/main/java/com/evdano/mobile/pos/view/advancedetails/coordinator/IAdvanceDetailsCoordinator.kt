/*
 * Navigation actions the advance-details screen may request; AdvanceDetailsCoordinator implements
 * them.
 */
package com.evdano.mobile.pos.view.advancedetails.coordinator

import com.evdano.mobile.posnavigation.ICoordinator

interface IAdvanceDetailsCoordinator : ICoordinator {
    fun closeScreen()
    fun navigateToRefund(advanceId: String)
    fun operationDeletedCloseScreen()
}
