/*
 * Provides the navigation actions available from the product creation screen. The two scanner
 * actions owned by this screen are private data classes that pack their fields into a Bundle under
 * fixed keys and expose only an action id and arguments; callers get them through the companion
 * factories. The other factories forward to MainNavigationDirections, so they return global
 * actions rather than ones tied to this screen. The private constructor leaves the companion as
 * the only entry point.
 */
package com.evdano.mobile.pos.view.creation.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import java.io.Serializable

class CreateProductFragmentDirections private constructor() {
  private data class ActionCreateToCodeScanner(
    val codeScannerMode: Serializable,
    val needShowMultipleDialog: Boolean,
    val title: String?,
    val isScannerApiUsing: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_create_to_code_scanner

    override val arguments: Bundle get() {
      val result = Bundle()
      // Serializable is not a subtype of Parcelable, so this check is false and the mode is stored
      // with putSerializable under "codeScannerMode".
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putParcelable("codeScannerMode", this.codeScannerMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putSerializable("codeScannerMode", this.codeScannerMode as Serializable)
      } else {
        throw UnsupportedOperationException(Serializable::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("needShowMultipleDialog", this.needShowMultipleDialog)
      // A null title is stored as a null string under "title" rather than left out of the Bundle.
      result.putString("title", this.title)
      result.putBoolean("isScannerApiUsing", this.isScannerApiUsing)
      return result
    }
  }

  /**
   * Unlike the regular scanner action, this one passes only the mode and the multiple-dialog flag,
   * so the destination receives no title or scanner API flag from it.
   */
  private data class ActionCreateToMockCodeScanner(
    val codeScannerMode: Serializable,
    val needShowMultipleDialog: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_create_to_mock_code_scanner

    override val arguments: Bundle get() {
      val result = Bundle()
      // This is the same type check as in ActionCreateToCodeScanner, so here too the mode goes
      // through putSerializable.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putParcelable("codeScannerMode", this.codeScannerMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putSerializable("codeScannerMode", this.codeScannerMode as Serializable)
      } else {
        throw UnsupportedOperationException(Serializable::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("needShowMultipleDialog", this.needShowMultipleDialog)
      return result
    }
  }

  companion object {
    fun actionCreateToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String?,
      isScannerApiUsing: Boolean = false
    ): NavDirections = ActionCreateToCodeScanner(codeScannerMode, needShowMultipleDialog, title, isScannerApiUsing)

    fun actionCreateToMockCodeScanner(codeScannerMode: Serializable, needShowMultipleDialog: Boolean):
        NavDirections = ActionCreateToMockCodeScanner(codeScannerMode, needShowMultipleDialog)

    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * Builds the global scanner action from MainNavigationDirections; actionCreateToCodeScanner
     * takes the same arguments but uses this screen's own action id.
     */
    fun actionToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String?,
      isScannerApiUsing: Boolean = false
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode,
        needShowMultipleDialog, title, isScannerApiUsing)
  }
}
