/*
 * Coordinator contract for closing the cash in/out viewer after deletion.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.cashInOut

import com.evdano.mobile.posnavigation.ICoordinator

interface IMsCashInOutViewerCoordinator : ICoordinator {

    fun operationDeletedCloseScreen()

}
