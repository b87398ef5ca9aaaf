/*
 * Lists the navigation actions reachable from this screen, each delegating unchanged to
 * MainNavigationDirections, so every one resolves to a shared global action. The private
 * constructor makes the companion object the only way in.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

    class ReturnProcessingFragmentDirections private constructor() {

    companion object {
        fun actionOpenSale(): NavDirections {
            return MainNavigationDirections.actionOpenSale()
        }

        fun actionOpenCheck(): NavDirections {
            return MainNavigationDirections.actionOpenCheck()
        }

        /**
         * Both values are forwarded as given, with no range or format check here.
         */
        fun actionToPositionEditor(
            index: String,
            position: Int
        ): NavDirections {
            return MainNavigationDirections.actionToPositionEditor(index, position)
        }

        fun actionNoBluetoothPermissions(): NavDirections {
            return MainNavigationDirections.actionNoBluetoothPermissions()
        }

        fun actionNoBluetoothPermissionsDialog(): NavDirections {
            return MainNavigationDirections.actionNoBluetoothPermissionsDialog()
        }

        /**
         * Only isScannerApiUsing has a default, false; the other three arguments are required and
         * are forwarded in the same order.
         */
        fun actionToCodeScanner(
            codeScannerMode: Serializable,
            needShowMultipleDialog: Boolean,
            title: String?,
            isScannerApiUsing: Boolean = false
        ): NavDirections {
            return MainNavigationDirections.actionToCodeScanner(
                codeScannerMode,
                needShowMultipleDialog,
                title,
                isScannerApiUsing
            )
        }
    }
}
