/*
 * Exposes the app-wide navigation actions from the support chat screen. Each function returns the
 * MainNavigationDirections result unchanged, and the screen adds no actions of its own.
 */
package com.evdano.mobile.pos.view.help.support_chat

import androidx.navigation.NavDirections

import com.evdano.mobile.pos.MainNavigationDirections

/**
 * The private constructor means the type is used only through its companion functions.
 */
class SupportChatFragmentDirections private constructor() {
    companion object {
        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()
        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()
        fun actionToPositionEditor(index: String, position: Int): NavDirections =
            MainNavigationDirections.actionToPositionEditor(index, position)
        fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()
        fun actionNoBluetoothPermissionsDialog(): NavDirections =
            MainNavigationDirections.actionNoBluetoothPermissionsDialog()
    }
}
