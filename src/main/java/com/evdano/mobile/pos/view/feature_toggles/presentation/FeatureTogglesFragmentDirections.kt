/*
 * Gives the feature toggles fragment its navigation actions by forwarding each call to the
 * matching global action in MainNavigationDirections. The fragment can then open sale, check, the
 * position editor, the Bluetooth permission screens and the code scanner through one class.
 */
package com.evdano.mobile.pos.view.feature_toggles.presentation

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

/**
 * The private constructor means callers use only the companion's functions.
 */
class FeatureTogglesFragmentDirections private constructor() {
    companion object {
        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        /**
         * index and position are forwarded unchanged and in the same order.
         */
        fun actionToPositionEditor(index: String, position: Int): NavDirections =
            MainNavigationDirections.actionToPositionEditor(index, position)

        fun actionNoBluetoothPermissions(): NavDirections =
            MainNavigationDirections.actionNoBluetoothPermissions()

        fun actionNoBluetoothPermissionsDialog(): NavDirections =
            MainNavigationDirections.actionNoBluetoothPermissionsDialog()

        /**
         * codeScannerMode is accepted as any Serializable and passed through as is;
         * isScannerApiUsing defaults to false when omitted.
         */
        fun actionToCodeScanner(
            codeScannerMode: Serializable,
            needShowMultipleDialog: Boolean,
            title: String?,
            isScannerApiUsing: Boolean = false,
        ): NavDirections = MainNavigationDirections.actionToCodeScanner(
            codeScannerMode,
            needShowMultipleDialog,
            title,
            isScannerApiUsing,
        )
    }
}
