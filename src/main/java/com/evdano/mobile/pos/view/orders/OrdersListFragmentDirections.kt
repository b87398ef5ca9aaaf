/*
 * Forwards each navigation action to the shared MainNavigationDirections. The private constructor
 * leaves the companion functions as the only way to use it.
 */
package com.evdano.mobile.pos.view.orders

import androidx.navigation.NavDirections

import com.evdano.mobile.pos.MainNavigationDirections

class OrdersListFragmentDirections private constructor() {
    companion object {
        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()
        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()
        fun actionToPositionEditor(index: String, position: Int): NavDirections = MainNavigationDirections.actionToPositionEditor(index, position)
        fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()
        fun actionNoBluetoothPermissionsDialog(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissionsDialog()
    }
}
