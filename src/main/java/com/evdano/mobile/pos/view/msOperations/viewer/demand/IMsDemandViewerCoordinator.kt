/*
 * Declares the navigation calls the demand viewer uses to close itself, report a deletion and open
 * a return.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand

interface IMsDemandViewerCoordinator {
    fun closeScreen(isOk: Boolean)
    fun operationDeletedCloseScreen()
    fun openReturn(demandIndex: String)
}
