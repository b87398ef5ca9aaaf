/*
 * Gives the cash payment screen its navigation actions by forwarding each call, with its arguments
 * unchanged, to the matching action in MainNavigationDirections, so this screen reaches the same
 * destinations as the main navigation graph.
 */
package com.evdano.mobile.paymentcash

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

/**
 * The private constructor means no instances are made; only the companion functions are used.
 */
class PaymentCashFragmentDirections private constructor() {
    companion object {
        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        fun actionToPositionEditor(index: String, position: Int): NavDirections = MainNavigationDirections.actionToPositionEditor(index, position)

        fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()

        fun actionNoBluetoothPermissionsDialog(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissionsDialog()

        /**
         * Callers may leave out isScannerApiUsing, which then passes false.
         */
        fun actionToCodeScanner(
            codeScannerMode: Serializable,
            needShowMultipleDialog: Boolean,
            title: String?,
            isScannerApiUsing: Boolean = false
        ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode, needShowMultipleDialog, title, isScannerApiUsing)
    }
}
