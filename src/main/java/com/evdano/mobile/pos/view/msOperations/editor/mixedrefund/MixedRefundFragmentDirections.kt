/*
 * Supplies the navigation actions reachable from the mixed refund screen as NavDirections objects.
 * Only actionProcessRefund is defined here with its own argument bundle, and every other factory
 * delegates unchanged to MainNavigationDirections.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import java.io.Serializable

/**
 * The private constructor leaves the class usable only as a namespace for its companion factories.
 */
class MixedRefundFragmentDirections private constructor() {
  private data class ActionProcessRefund(
    val resultKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_process_refund

    /**
     * Built anew on each read, with resultKey stored under the key "resultKey".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resultKey", this.resultKey)
        return result
      }
  }

  companion object {
    fun actionProcessRefund(resultKey: String): NavDirections = ActionProcessRefund(resultKey)

    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * isScannerApiUsing defaults to false, so callers may pass only the first three arguments.
     */
    fun actionToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String,
      isScannerApiUsing: Boolean = false
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode,
        needShowMultipleDialog, title, isScannerApiUsing)
  }
}
