/*
 * Builds the navigation directions reachable from the help screen. Three are action-only
 * directions identified by an action id and carrying no arguments. The rest delegate unchanged to
 * MainNavigationDirections for the app-wide actions.
 */
package com.evdano.mobile.pos.view.help

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R

/**
 * The private constructor means the type is used only through its companion functions.
 */
class HelpFragmentDirections private constructor() {
    companion object {
        fun openFeatureToggles(): NavDirections = ActionOnlyNavDirections(R.id.open_feature_toggles)
        fun openSupportChat(): NavDirections = ActionOnlyNavDirections(R.id.open_support_chat)
        fun openStorybook(): NavDirections = ActionOnlyNavDirections(R.id.open_storybook)
        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()
        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()
        /**
         * Passes index and position straight through to MainNavigationDirections without checking
         * them.
         */
        fun actionToPositionEditor(index: String, position: Int): NavDirections =
            MainNavigationDirections.actionToPositionEditor(index, position)
        fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()
        fun actionNoBluetoothPermissionsDialog(): NavDirections =
            MainNavigationDirections.actionNoBluetoothPermissionsDialog()
    }
}
