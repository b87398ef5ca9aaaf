/*
 * Navigation actions for the position editor screen: closing it normally or after a delete, and
 * opening the scanner or the code list.
 */
package com.evdano.mobile.pos.view.cheque.editor.coordinator

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.view.cheque.editor.data.PositionTrackingCodeScannerMode
import com.evdano.mobile.posnavigation.ICoordinator

interface IPositionEditorCoordinator : ICoordinator {
    fun closeScreen()

    fun closeScreenAfterDelete()

    fun openScanner(assortmentId: BaseId, scannerMode: PositionTrackingCodeScannerMode)

    fun openCodeList()
}
