/*
 * Forwards each action to the matching global action in MainNavigationDirections, so code can
 * navigate from this fragment under the same action names. Its private constructor and
 * companion-only members mean it is used statically and never instantiated.
 */
package com.evdano.mobile.pos.view.nobluetoothpermissions

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

class NoBluetoothPermissionsFragmentDirections private constructor() {
    companion object {

        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        /**
         * The index and position are passed through unchanged as arguments to the editor
         * destination.
         */
        fun actionToPositionEditor(
            index: String,
            position: Int,
        ): NavDirections = MainNavigationDirections.actionToPositionEditor(index, position)

        fun actionNoBluetoothPermissions(): NavDirections =
            MainNavigationDirections.actionNoBluetoothPermissions()

        fun actionNoBluetoothPermissionsDialog(): NavDirections =
            MainNavigationDirections.actionNoBluetoothPermissionsDialog()

        /**
         * isScannerApiUsing defaults to false, so callers that omit it get the non-API scanner
         * flag. All other arguments are forwarded as given.
         */
        fun actionToCodeScanner(
            codeScannerMode: Serializable,
            needShowMultipleDialog: Boolean,
            title: String?,
            isScannerApiUsing: Boolean = false,
        ): NavDirections =
            MainNavigationDirections.actionToCodeScanner(
                codeScannerMode,
                needShowMultipleDialog,
                title,
                isScannerApiUsing,
            )
    }
}
