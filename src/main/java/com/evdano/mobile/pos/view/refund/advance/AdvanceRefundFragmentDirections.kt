/*
 * Builds the navigation actions that lead away from the advance refund screen. Two private data
 * classes implement NavDirections for the comment dialog and for refund processing, and each one
 * builds a fresh Bundle every time its arguments are read. The companion object is the only way to
 * obtain directions. The global actions (sale, check, position editor, Bluetooth permissions, code
 * scanner) are forwarded unchanged to MainNavigationDirections. A caller gets a NavDirections from
 * the companion, and the navigation controller then reads actionId and arguments from it.
 */
package com.evdano.mobile.pos.view.refund.advance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args.Mode
import java.io.Serializable

class AdvanceRefundFragmentDirections private constructor() {
  private data class ActionToComment(
    val mode: Mode,
    val comment: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_comment

    /**
     * A null comment is still written under the "comment" key as a null string value.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("comment", this.comment)
      // Reflection runs on each read of arguments. Parcelable is checked before Serializable, so a
      // Mode that implements both is stored as Parcelable. If Mode implements neither, navigation
      // fails with UnsupportedOperationException at the moment the bundle is built.
      if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      } else {
        throw UnsupportedOperationException(Mode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionRefundProcessing(
    val resultKey: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_refund_processing

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("resultKey", this.resultKey)
      return result
    }
  }

  companion object {
    fun actionOpenSale(): NavDirections =
        MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections =
        MainNavigationDirections.actionOpenCheck()

    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    fun actionToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String?,
      isScannerApiUsing: Boolean = false
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode,
        needShowMultipleDialog, title, isScannerApiUsing)

    /**
     * If comment is omitted it defaults to null, and that null is passed on as the "comment"
     * argument.
     */
    fun actionToComment(mode: Mode, comment: String? = null): NavDirections =
        ActionToComment(
      mode, comment)

    /**
     * The resultKey is put in the bundle under "resultKey" exactly as given.
     */
    fun actionRefundProcessing(resultKey: String): NavDirections = ActionRefundProcessing(resultKey)
  }
}
