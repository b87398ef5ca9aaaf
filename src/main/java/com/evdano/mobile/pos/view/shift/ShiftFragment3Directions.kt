/*
 * Provides the shift screen's navigation actions by forwarding each call to the matching global
 * action in MainNavigationDirections, so callers get a NavDirections without building one here.
 */
package com.evdano.mobile.pos.view.shift

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections

class ShiftFragment3Directions private constructor() {
    companion object {
        public fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        public fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        /**
         * The index and position arguments are handed on unchanged to the shared position editor
         * action.
         */
        public fun actionToPositionEditor(index: String, position: Int): NavDirections =
                MainNavigationDirections.actionToPositionEditor(index, position)

        public fun actionNoBluetoothPermissions(): NavDirections =
                MainNavigationDirections.actionNoBluetoothPermissions()

        public fun actionNoBluetoothPermissionsDialog(): NavDirections =
                MainNavigationDirections.actionNoBluetoothPermissionsDialog()
    }
}
