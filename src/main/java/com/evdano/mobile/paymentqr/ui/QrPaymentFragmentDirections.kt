/*
 * Navigation directions for the QR payment screen, where every action forwards to the same-named
 * action of MainNavigationDirections, so this screen reuses the main graph's global destinations
 * and their arguments unchanged. The private constructor leaves the companion functions as the
 * only entry points.
 */
package com.evdano.mobile.paymentqr.ui

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

class QrPaymentFragmentDirections private constructor() {
  public companion object {
    public fun actionOpenSale(): NavDirections =
        MainNavigationDirections.actionOpenSale()

    public fun actionOpenCheck(): NavDirections =
        MainNavigationDirections.actionOpenCheck()

    public fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    public fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    public fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * isScannerApiUsing defaults to false, so callers can omit it; the other three arguments are
     * passed through as given.
     */
    public fun actionToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String,
      isScannerApiUsing: Boolean = false,
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode,
        needShowMultipleDialog, title, isScannerApiUsing)
  }
}
