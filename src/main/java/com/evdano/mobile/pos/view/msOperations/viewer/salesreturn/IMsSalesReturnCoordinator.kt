/*
 * Lets the sales return viewer close once its operation is deleted.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.salesreturn

import com.evdano.mobile.posnavigation.ICoordinator

interface IMsSalesReturnCoordinator: ICoordinator {
    fun operationDeletedCloseScreen()
}
