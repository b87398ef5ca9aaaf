/*
 * Lists navigation actions reachable from the cash in/out viewer; each one forwards to
 * MainNavigationDirections with its arguments passed through unchanged, so destinations and
 * argument handling live there.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.cashInOut

import androidx.navigation.NavDirections

import com.evdano.mobile.pos.MainNavigationDirections

import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only usable members.
 */
class MsCashInOutViewerFragmentDirections private constructor() {
    companion object {
        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        /**
         * index and position are forwarded as given to the position editor action.
         */
        fun actionToPositionEditor(index: String, position: Int): NavDirections = MainNavigationDirections.actionToPositionEditor(index, position)

        fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()

        fun actionNoBluetoothPermissionsDialog(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissionsDialog()

        /**
         * isScannerApiUsing defaults to false so callers may omit it; codeScannerMode is accepted
         * as any Serializable.
         */
        fun actionToCodeScanner(
            codeScannerMode: Serializable,
            needShowMultipleDialog: Boolean,
            title: String?,
            isScannerApiUsing: Boolean = false
        ): NavDirections = MainNavigationDirections.actionToCodeScanner(
            codeScannerMode = codeScannerMode,
            needShowMultipleDialog = needShowMultipleDialog,
            title = title,
            isScannerApiUsing = isScannerApiUsing
        )
    }
}
