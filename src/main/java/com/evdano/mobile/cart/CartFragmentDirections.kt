/*
 * Gives the cart screen its navigation actions by passing each call unchanged to
 * MainNavigationDirections, so these actions stay the same as the shared graph's.
 */
package com.evdano.mobile.cart

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections

/**
 * The private constructor means nothing can create an instance, so callers use only the companion
 * functions.
 */
class CartFragmentDirections private constructor() {
  companion object {
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    fun actionToPositionEditor(index: kotlin.String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * isScannerApiUsing defaults to false, and every argument is passed on in the same order.
     */
    fun actionToCodeScanner(
        codeScannerMode: java.io.Serializable,
        needShowMultipleDialog: Boolean,
        title: kotlin.String?,
        isScannerApiUsing: Boolean = false
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(
        codeScannerMode, needShowMultipleDialog,
        title, isScannerApiUsing)
  }
}
