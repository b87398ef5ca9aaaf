/*
 * Lists the navigation actions offered from the mock code scanner fragment, each returning the
 * NavDirections built by the same-named factory in MainNavigationDirections.
 */
package com.evdano.mobile.pos.fragment

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class MockCodeScannerDefaultFragmentDirections private constructor() {
    companion object {
        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        /**
         * Passes index and position unchanged to the target action.
         */
        fun actionToPositionEditor(index: String, position: Int): NavDirections =
                MainNavigationDirections.actionToPositionEditor(index, position)

        fun actionNoBluetoothPermissions(): NavDirections =
                MainNavigationDirections.actionNoBluetoothPermissions()

        fun actionNoBluetoothPermissionsDialog(): NavDirections =
                MainNavigationDirections.actionNoBluetoothPermissionsDialog()
    }
}
