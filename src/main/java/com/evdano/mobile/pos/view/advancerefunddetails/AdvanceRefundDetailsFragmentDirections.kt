/*
 * Supplies the advance refund details screen's navigation actions by forwarding each call
 * unchanged to MainNavigationDirections, so every action here leads where the shared graph's
 * action leads. The private constructor leaves only the companion functions usable.
 */
package com.evdano.mobile.pos.view.advancerefunddetails

import androidx.navigation.NavDirections

import com.evdano.mobile.pos.MainNavigationDirections

import java.io.Serializable

class AdvanceRefundDetailsFragmentDirections private constructor() {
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
         * isScannerApiUsing defaults to false, so callers may pass only the first three arguments,
         * and title may be null.
         */
        fun actionToCodeScanner(
            codeScannerMode: Serializable,
            needShowMultipleDialog: Boolean,
            title: String?,
            isScannerApiUsing: Boolean = false
        ): NavDirections = MainNavigationDirections.actionToCodeScanner(
                    codeScannerMode, needShowMultipleDialog, title, isScannerApiUsing)
    }
}
