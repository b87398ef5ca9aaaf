/*
 * Exposes the navigation actions reachable from the sales-return viewer screen. Each function
 * hands off to MainNavigationDirections, and the private constructor leaves the companion
 * functions as the only entry points.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.salesreturn

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

class MsSalesReturnViewerFragmentDirections private constructor() {
  companion object {
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    fun actionToPositionEditor(
      index: String,
      position: Int
    ): NavDirections = MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * isScannerApiUsing defaults to false, so callers may omit it. codeScannerMode is typed
     * Serializable, and all four values are passed through unchanged.
     */
    fun actionToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String?,
      isScannerApiUsing: Boolean = false
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode,
        needShowMultipleDialog, title, isScannerApiUsing)
  }
}
