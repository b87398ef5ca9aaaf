/*
 * Lists the navigation actions available from the processing screen. Each one forwards to the
 * action of the same name in MainNavigationDirections, so the shared graph defines the
 * destinations and argument keys. The private constructor leaves the companion functions as the
 * only entry points. They only build NavDirections, and the caller passes them to a NavController.
 */
package com.evdano.mobile.processing.root

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

class ProcessingFragmentDirections private constructor() {
  companion object {
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    /**
     * Перейти к редактированию позиции
     */
    fun actionToPositionEditor(index: String, position: Int): NavDirections = MainNavigationDirections.actionToPositionEditor(index,
        position)

    fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * Переходит на сканер камеры
     */
    fun actionToCodeScanner(codeScannerMode: Serializable, needShowMultipleDialog: Boolean, title: String?,
        isScannerApiUsing: Boolean = false): NavDirections =
        MainNavigationDirections.actionToCodeScanner(codeScannerMode, needShowMultipleDialog, title, isScannerApiUsing)
  }
}
