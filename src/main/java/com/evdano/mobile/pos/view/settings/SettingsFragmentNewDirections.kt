/*
 * Gives the settings screen NavDirections for the Navigation component: three argument-free
 * actions local to this screen, and five global actions delegated to MainNavigationDirections so
 * they can also be fired from here.
 */
package com.evdano.mobile.pos.view.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R

/**
 * The private constructor leaves only the companion factory methods usable.
 */
class SettingsFragmentNewDirections private constructor() {
  companion object {
    fun actionDeleteAccount(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_delete_account)
    }

    fun actionExtendedSettings(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_extended_settings)
    }

    fun actionChestnyLocalModule(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_chestny_local_module)
    }

    fun actionOpenSale(): NavDirections {
      return MainNavigationDirections.actionOpenSale()
    }

    fun actionOpenCheck(): NavDirections {
      return MainNavigationDirections.actionOpenCheck()
    }

    /**
     * Passes index and position through unchanged to the global position-editor action.
     */
    fun actionToPositionEditor(index: String, position: Int): NavDirections {
      return MainNavigationDirections.actionToPositionEditor(index, position)
    }

    fun actionNoBluetoothPermissions(): NavDirections {
      return MainNavigationDirections.actionNoBluetoothPermissions()
    }

    fun actionNoBluetoothPermissionsDialog(): NavDirections {
      return MainNavigationDirections.actionNoBluetoothPermissionsDialog()
    }
  }
}
