/*
 * Provides the Chestny local module screen's navigation actions by forwarding each call to the
 * matching global action in MainNavigationDirections, so the screen can open sale, check, position
 * editor, Bluetooth permission and code scanner destinations without defining actions of its own.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

/**
 * The private constructor stops the class from being created; callers use only the companion
 * functions.
 */
class ChestnyLocalModuleFragmentDirections private constructor() {
    companion object {
        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()
        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()
        fun actionToPositionEditor(index: String, position: Int): NavDirections = MainNavigationDirections.actionToPositionEditor(index, position)
        fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()
        fun actionNoBluetoothPermissionsDialog(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissionsDialog()
        /**
         * isScannerApiUsing defaults to false, and that value is passed through when callers leave
         * it out.
         */
        fun actionToCodeScanner(
            codeScannerMode: Serializable,
            needShowMultipleDialog: Boolean,
            title: String?,
            isScannerApiUsing: Boolean = false,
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
