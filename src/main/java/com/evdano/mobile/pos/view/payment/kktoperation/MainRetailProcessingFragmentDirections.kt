/*
 * Exposes the retail processing fragment's navigation actions by forwarding each call, with its
 * arguments unchanged, to the matching action in MainNavigationDirections. The private constructor
 * leaves the companion object as the only entry point.
 */
package com.evdano.mobile.pos.view.payment.kktoperation

import androidx.navigation.NavDirections

import com.evdano.mobile.pos.MainNavigationDirections

import java.io.Serializable

class MainRetailProcessingFragmentDirections private constructor() {
  companion object {
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * isScannerApiUsing defaults to false, so callers may pass three arguments; all four are
     * passed through in the same order.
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
