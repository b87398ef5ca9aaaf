/*
 * Builds navigation actions for the extended settings screen. Each one passes straight to the
 * matching action in MainNavigationDirections, so this screen reaches the shared destinations with
 * the same arguments.
 */
package com.evdano.mobile.pos.view.settings.extended

import androidx.navigation.NavDirections

import com.evdano.mobile.pos.MainNavigationDirections

import java.io.Serializable

/**
 * The private constructor leaves only the companion functions for callers, so no instance is ever
 * made.
 */
class ExtendedSettingsFragmentDirections private constructor() {
  companion object {
    public fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    public fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    public
        fun actionToPositionEditor(index: String, position: Int): NavDirections =
            MainNavigationDirections.actionToPositionEditor(index, position)

    public fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    public fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    public
        /**
         * isScannerApiUsing defaults to false, so callers may leave it out; all four arguments are
         * passed on in the same order.
         */
        fun actionToCodeScanner(
        codeScannerMode: Serializable,
        needShowMultipleDialog: Boolean,
        title: String,
        isScannerApiUsing: Boolean = false
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(
        codeScannerMode,
        needShowMultipleDialog, title, isScannerApiUsing
    )
  }
}
