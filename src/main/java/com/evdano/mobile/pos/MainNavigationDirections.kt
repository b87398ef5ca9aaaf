/*
 * Builds the main navigation graph's actions as NavDirections through the companion object's
 * factory methods, which are the only entry point because the constructor is private. Actions
 * without arguments become ActionOnlyNavDirections that hold just an action id. The
 * position-editor and code-scanner actions are private data classes whose arguments getter packs
 * each field into a Bundle under fixed keys, and the receiving destination reads them back by the
 * same names.
 */
package com.evdano.mobile.pos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class MainNavigationDirections private constructor() {
  private data class ActionToPositionEditor(
    val index: String,
    val position: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_position_editor

    /**
     * A new Bundle is built on each read, so changes made to a returned Bundle are not kept.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("index", this.index)
        result.putInt("position", this.position)
        return result
      }
  }

  private data class ActionToCodeScanner(
    val codeScannerMode: Serializable,
    val needShowMultipleDialog: Boolean,
    val title: String?,
    val isScannerApiUsing: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_code_scanner

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both checks test fixed classes, and Serializable is not a Parcelable subtype, so the
        // mode is stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("codeScannerMode", this.codeScannerMode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("codeScannerMode", this.codeScannerMode as Serializable?)
        } else {
          throw UnsupportedOperationException(Serializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putBoolean("needShowMultipleDialog", this.needShowMultipleDialog)
        // A null title is stored under the key as a null string.
        result.putString("title", this.title)
        result.putBoolean("isScannerApiUsing", this.isScannerApiUsing)
        return result
      }
  }

  companion object {
    public fun actionOpenSale(): NavDirections = ActionOnlyNavDirections(R.id.action_open_sale)

    public fun actionOpenCheck(): NavDirections = ActionOnlyNavDirections(R.id.action_open_check)

    public fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.ActionToPositionEditor(index, position)

    public fun actionNoBluetoothPermissions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_no_bluetooth_permissions)

    public fun actionNoBluetoothPermissionsDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_no_bluetooth_permissions_dialog)

    /**
     * isScannerApiUsing defaults to false, the same as the data class default.
     */
    public fun actionToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String?,
      isScannerApiUsing: Boolean = false
    ): NavDirections = MainNavigationDirections.ActionToCodeScanner(codeScannerMode,
        needShowMultipleDialog, title, isScannerApiUsing)
  }
}
