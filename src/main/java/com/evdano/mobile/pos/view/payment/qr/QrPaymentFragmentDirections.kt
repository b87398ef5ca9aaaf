/*
 * Lists the navigation actions reachable from the QR payment screen, each one delegating to the
 * matching action in MainNavigationDirections.
 */
package com.evdano.mobile.pos.view.payment.qr

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections

/**
 * The private constructor stops instantiation, so callers use the companion functions only.
 */
class QrPaymentFragmentDirections private constructor() {
  companion object {
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    /**
     * Passes index and position unchanged to the shared position editor action.
     */
    fun actionToPositionEditor(
      index: String,
      position: Int
    ): NavDirections = MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

  }
}
