/*
 * Builds the navigation actions that leave the demand viewer. ActionDoReturn is the only action
 * defined here and carries a string index; every other factory forwards to
 * MainNavigationDirections. The private constructor means callers reach these factories only
 * through the companion object.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R

class MsDemandViewerInGraphFragmentDirections private constructor() {
  /**
   * It is private, so actionDoReturn is its only constructor path, and callers see it only as
   * NavDirections.
   */
  private data class ActionDoReturn(
    val index: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_do_return

    /**
     * A new Bundle is built on each read; the receiving destination must declare an argument named
     * "index".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("index", this.index)
        return result
      }
  }

  companion object {
    fun actionDoReturn(index: String): NavDirections = ActionDoReturn(index)

    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenSettings(): NavDirections = MainNavigationDirections.actionOpenSettings()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    /**
     * Passes index and position through unchanged.
     */
    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()
  }
}
