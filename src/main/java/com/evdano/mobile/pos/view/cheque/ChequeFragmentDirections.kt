/*
 * Creates the navigation requests the cheque screen uses to open its destinations. Each private
 * data class pairs an action id with a Bundle of named arguments. Outside callers get these
 * objects only through the companion's factory functions. Some of those functions forward to
 * MainNavigationDirections for actions shared across the app. The bundle keys must match the
 * argument names that each destination reads, so renaming a key on one side breaks the hand-off.
 */
package com.evdano.mobile.pos.view.cheque

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args
import com.evdano.mobile.pos.view.payment.selection.StartingBonusType
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is ever made, and the class acts
 * only as a namespace for the companion factories.
 */
class ChequeFragmentDirections private constructor() {
  private data class ActionCheckChoosePayment(
    val resultKey: String?,
    val startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_check_choose_payment

    /**
     * arguments is a getter, so every read builds a new Bundle from the current property values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The supertype of StartingBonusType is checked at runtime. If it is neither Parcelable nor
      // Serializable, startingBonusState is left out of the bundle without an error, unlike
      // ActionComment, which throws.
      if (Parcelable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
        result.putParcelable("startingBonusState", this.startingBonusState as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
        result.putSerializable("startingBonusState", this.startingBonusState as Serializable)
      }
      // A null resultKey is still stored under the key "resultKey", as a null value.
      result.putString("resultKey", this.resultKey)
      return result
    }
  }

  private data class ActionOpenEdit(
    val index: String,
    val position: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_open_edit

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("index", this.index)
      result.putInt("position", this.position)
      return result
    }
  }

  private data class ActionCheckToCodeError(
    val fragmentErrorTitleCode: Int,
    val fragmentErrorDescriptionCode: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_check_to_code_error

    override val arguments: Bundle get() {
      val result = Bundle()
      // These keys are snake_case while the other actions use camelCase, so they must be kept
      // exactly as the error destination expects.
      result.putInt("fragment_error_title_code", this.fragmentErrorTitleCode)
      result.putInt("fragment_error_description_code", this.fragmentErrorDescriptionCode)
      return result
    }
  }

  private data class ActionComment(public val mode: Args.Mode, public val comment: String? = null) : NavDirections {
    override val actionId: Int get() = R.id.action_comment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("comment", this.comment)
      if (Parcelable::class.java.isAssignableFrom(Args.Mode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Args.Mode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      } else {
        // The exception is raised only when arguments is read, not when the action is constructed.
        throw UnsupportedOperationException(Args.Mode::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionCheckToRetailProcessing(public val data: Serializable, public val requestKey: String? = null) : NavDirections {
    override val actionId: Int get() = R.id.action_check_to_retail_processing

    override val arguments: Bundle get() {
      val result = Bundle()
      // Both checks test Serializable against itself. The first is therefore false and the second
      // true, so data always goes into the bundle through putSerializable and the throw branch is
      // never reached.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putSerializable("data", this.data as Serializable)
      } else {
        throw UnsupportedOperationException(Serializable::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // requestKey defaults to null and is written after data, so a caller that omits it still
      // passes a null "requestKey" entry.
      result.putString("requestKey", this.requestKey)
      return result
    }
  }

  private data class ActionCheckToCounterpartySelect(
    val selectedIndex: String?,
    val returnKey: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_check_to_counterparty_select

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("selectedIndex", this.selectedIndex)
      result.putString("returnKey", this.returnKey)
      return result
    }
  }

  companion object {
    /**
     * Global actions are delegated to MainNavigationDirections, so their ids and arguments are
     * defined there rather than here.
     */
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    /**
     * The UNDEFINED default lets callers open payment selection without choosing a bonus state.
     */
    fun actionCheckChoosePayment(resultKey: String?,
        startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED): NavDirections =
        ActionCheckChoosePayment(resultKey, startingBonusState)

    fun actionOpenEdit(index: String, position: Int): NavDirections = ActionOpenEdit(index,
        position)

    /**
     * This takes the same index and position as actionOpenEdit but resolves to a shared global
     * action instead of the local action_open_edit.
     */
    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionCheckToCodeError(fragmentErrorTitleCode: Int, fragmentErrorDescriptionCode: Int):
        NavDirections = ActionCheckToCodeError(fragmentErrorTitleCode, fragmentErrorDescriptionCode)

    public fun actionComment(mode: Args.Mode, comment: String? = null): NavDirections =
        ActionComment(mode, comment)

    public fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    public fun actionCheckToRetailProcessing(data: Serializable, requestKey: String? = null):
        NavDirections = ActionCheckToRetailProcessing(data, requestKey)

    public fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    fun actionCheckToCounterpartySelect(selectedIndex: String?, returnKey: String): NavDirections =
        ActionCheckToCounterpartySelect(selectedIndex, returnKey)

    /**
     * isScannerApiUsing defaults to false, and all four values are passed unchanged to the shared
     * scanner action.
     */
    public fun actionToCodeScanner(codeScannerMode: Serializable, needShowMultipleDialog: Boolean,
        title: String?, isScannerApiUsing: Boolean = false): NavDirections =
        MainNavigationDirections.actionToCodeScanner(codeScannerMode, needShowMultipleDialog, title,
        isScannerApiUsing)
  }
}
