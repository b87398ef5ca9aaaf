/*
 * Navigation actions for the sale position code list: going back, or opening the scanner in a
 * given mode.
 */
package com.evdano.mobile.pos.view.cheque.editor.coordinator

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.view.cheque.editor.data.PositionTrackingCodeScannerMode
import com.evdano.mobile.posnavigation.ICoordinator

interface ISalePositionCodeListCoordinator : ICoordinator {
    fun back()

    fun openScanner(assortmentId: BaseId, scannerMode: PositionTrackingCodeScannerMode)
}
