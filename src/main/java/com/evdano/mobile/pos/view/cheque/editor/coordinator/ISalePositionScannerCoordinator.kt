/*
 * Navigation for the sale position scanner screen, which only goes back.
 */
package com.evdano.mobile.pos.view.cheque.editor.coordinator

import com.evdano.mobile.posnavigation.ICoordinator

interface ISalePositionScannerCoordinator : ICoordinator {
    fun back()
}
