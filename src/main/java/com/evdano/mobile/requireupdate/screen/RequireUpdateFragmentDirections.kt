/*
 * Exposes navigation directions that the update screen shares with the main graph as companion
 * functions. Each one forwards its arguments unchanged to MainNavigationDirections and returns the
 * NavDirections that call builds.
 */
package com.evdano.mobile.requireupdate.screen

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

@Suppress("ClassName")
class RequireUpdateFragmentDirections private constructor() {
    companion object {

        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        fun actionToPositionEditor(index: String, position: Int): NavDirections =
            MainNavigationDirections.actionToPositionEditor(index, position)

        fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()

        fun actionNoBluetoothPermissionsDialog(): NavDirections =
            MainNavigationDirections.actionNoBluetoothPermissionsDialog()

        /**
         * isScannerApiUsing defaults to false, so callers may omit it, and title may be null.
         */
        fun actionToCodeScanner(codeScannerMode: Serializable, needShowMultipleDialog: Boolean, title: String?, isScannerApiUsing: Boolean = false): NavDirections =
            MainNavigationDirections.actionToCodeScanner(codeScannerMode, needShowMultipleDialog, title, isScannerApiUsing)
    }
}
