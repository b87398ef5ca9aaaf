/*
 * Exposes the debt fragment's navigation actions, each passing its arguments unchanged to
 * MainNavigationDirections. The private constructor leaves the companion object as the only entry
 * point.
 */
package com.evdano.mobile.debt

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

public class DebtFragmentDirections private constructor() {
  public companion object {
    public fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    public fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    public fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    public fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    public fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * isScannerApiUsing defaults to false, so callers may leave it out, and codeScannerMode
     * accepts any Serializable.
     */
    public fun actionToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String,
      isScannerApiUsing: Boolean = false
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode, needShowMultipleDialog,
        title, isScannerApiUsing)
  }
}
