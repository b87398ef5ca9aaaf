/*
 * Lists the navigation actions available from the diagnostics fragment, each delegating to the
 * matching global action in MainNavigationDirections. The private constructor leaves the
 * companion's functions as the only entry points.
 */
package com.evdano.mobile.markingpiot

import androidx.navigation.NavDirections

import com.evdano.mobile.pos.MainNavigationDirections

import java.io.Serializable

class PiotDiagnosticsFragmentDirections private constructor() {
  companion object {
    public fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    public fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    /**
     * index and position are forwarded unchanged to the position editor action.
     */
    public fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    public fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    public fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * isScannerApiUsing defaults to false, and all arguments pass through in the same order.
     */
    public fun actionToCodeScanner(
        codeScannerMode: Serializable,
        needShowMultipleDialog: Boolean,
        title: String?,
        isScannerApiUsing: Boolean = false
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(
        codeScannerMode, needShowMultipleDialog, title, isScannerApiUsing)
  }
}
