/*
 * Lists the navigation actions reachable from the comment screen. Each one passes its arguments
 * unchanged to MainNavigationDirections, so this screen reuses the global graph's actions. The
 * private constructor leaves the companion as the only way in.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.comment

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

class CommentFragmentDirections private constructor() {
  companion object {
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    fun actionToPositionEditor(
      index: String,
      position: Int,
    ): NavDirections = MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * Callers may omit isScannerApiUsing, which then defaults to false. The scanner mode travels
     * as a bare Serializable.
     */
    fun actionToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String?,
      isScannerApiUsing: Boolean = false,
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode,
        needShowMultipleDialog, title, isScannerApiUsing)
  }
}
