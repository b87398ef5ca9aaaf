/*
 * Exposes the global navigation actions from MainNavigationDirections under this fragment's name.
 * Each function passes its arguments through unchanged and returns the NavDirections built there.
 * The private constructor leaves the companion functions as the only entry point.
 */
package com.evdano.mobile.pos.view.deleteaccount

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

class DeleteAccountFragmentDirections private constructor() {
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
         * isScannerApiUsing defaults to false, so callers may omit it. All four values are
         * forwarded in the same order.
         */
        fun actionToCodeScanner(
            codeScannerMode: Serializable,
            needShowMultipleDialog: Boolean,
            title: String?,
            isScannerApiUsing: Boolean = false
        ): NavDirections =
            MainNavigationDirections.actionToCodeScanner(
                codeScannerMode,
                needShowMultipleDialog,
                title,
                isScannerApiUsing
            )
    }
}
