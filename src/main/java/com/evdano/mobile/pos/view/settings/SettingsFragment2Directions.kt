/*
 * Builds NavDirections for leaving the settings screen: three actions are local
 * ActionOnlyNavDirections wrapping a resource id, and the rest delegate to the app-wide
 * MainNavigationDirections so global actions are reachable from here. All factories live in the
 * companion, and the class cannot be instantiated.
 */
package com.evdano.mobile.pos.view.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import java.io.Serializable

class SettingsFragment2Directions private constructor() {
    companion object {
        fun actionDeleteAccountNew2(): NavDirections = ActionOnlyNavDirections(R.id.action_delete_account_new2)
        fun actionExtendedSettingsNew2(): NavDirections = ActionOnlyNavDirections(R.id.action_extended_settings_new2)
        fun actionChestnyLocalModuleNew2(): NavDirections = ActionOnlyNavDirections(R.id.action_chestny_local_module_new2)
        /**
         * These global actions take no arguments here; the result is whatever
         * MainNavigationDirections builds.
         */
        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()
        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()
        fun actionToPositionEditor(
                index: String,
                position: Int
        ): NavDirections = MainNavigationDirections.actionToPositionEditor(index, position)
        fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()
        fun actionNoBluetoothPermissionsDialog(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissionsDialog()
        /**
         * isScannerApiUsing defaults to false so callers may omit it; all four arguments are
         * forwarded unchanged.
         */
        fun actionToCodeScanner(
            codeScannerMode: Serializable,
            needShowMultipleDialog: Boolean,
            title: String?,
            isScannerApiUsing: Boolean = false
        ): NavDirections = MainNavigationDirections.actionToCodeScanner(
            codeScannerMode, needShowMultipleDialog, title, isScannerApiUsing
        )
    }
}
