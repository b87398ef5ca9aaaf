/*
 * Builds the navigation actions available from the money-back screen, each as a NavDirections that
 * pairs an action id with an arguments Bundle. Callers reach them only through the companion
 * factories. Four private data classes pack their fields into a new Bundle on every read of
 * arguments, choosing putParcelable or putSerializable from the declared class of each object
 * field. Actions with no locally packed arguments reuse MainNavigationDirections or
 * ActionOnlyNavDirections.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args.Mode
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to obtain directions.
 */
class CreateMoneybackFragmentDirections private constructor() {
  /**
   * Carries the key string passed to the return-processing action; as a data class, two instances
   * with the same key compare equal.
   */
  private data class ActionProcessReturn(
    val resultKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_process_return

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("resultKey", this.resultKey)
        return result
      }
  }

  private data class ActionComment(
    val mode: Mode,
    val comment: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_comment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A null comment is still stored under the key "comment", so the receiving side finds the
        // key present with a null value.
        result.putString("comment", this.comment)
        // The branch is picked from Mode's class, not from the runtime value. Parcelable is tested
        // first, so a type implementing both is written as Parcelable, and a type implementing
        // neither throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putParcelable("mode", mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putSerializable("mode", mode as Serializable)
        } else {
          throw UnsupportedOperationException(Mode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs a demand id, an optional comment and a contact for the mixed refund action; demandId and
   * contact each go through the same Parcelable-then-Serializable test, and comment may be null.
   */
  private data class ActionMixedRefund(
    val demandId: BaseId,
    val comment: String?,
    val contact: Contact
  ) : NavDirections {
    override val actionId: Int = R.id.action_mixed_refund

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
          result.putParcelable("demandId", demandId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
          result.putSerializable("demandId", demandId as Serializable)
        } else {
          throw UnsupportedOperationException(BaseId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("comment", this.comment)
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putParcelable("contact", contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putSerializable("contact", contact as Serializable)
        } else {
          throw UnsupportedOperationException(Contact::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs the assortment id, tracking type and scanner mode for the add-code action under the keys
   * assortmentId, trackingType and scannerMode.
   */
  private data class ActionAddCode(
    val assortmentId: BaseId,
    val trackingType: String,
    val scannerMode: MarkingScannerMode
  ) : NavDirections {
    override val actionId: Int = R.id.action_add_code

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
          result.putParcelable("assortmentId", assortmentId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
          result.putSerializable("assortmentId", assortmentId as Serializable)
        } else {
          throw UnsupportedOperationException(BaseId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // trackingType is non-null here, unlike the comment fields of the other actions.
        result.putString("trackingType", this.trackingType)
        if (Parcelable::class.java.isAssignableFrom(MarkingScannerMode::class.java)) {
          result.putParcelable("scannerMode", scannerMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarkingScannerMode::class.java)) {
          result.putSerializable("scannerMode", scannerMode as Serializable)
        } else {
          throw UnsupportedOperationException(MarkingScannerMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Each factory returns its value typed as NavDirections, so the private classes never reach
     * callers.
     */
    fun actionProcessReturn(resultKey: String): NavDirections = ActionProcessReturn(resultKey)

    fun actionComment(mode: Mode, comment: String? = null): NavDirections =
        ActionComment(mode, comment)

    fun actionMixedRefund(
      demandId: BaseId,
      comment: String?,
      contact: Contact
    ): NavDirections = ActionMixedRefund(demandId, comment, contact)

    /**
     * Delegates to MainNavigationDirections, so this action's id and arguments come from there
     * rather than from this class.
     */
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionAddCode(
      assortmentId: BaseId,
      trackingType: String,
      scannerMode: MarkingScannerMode
    ): NavDirections = ActionAddCode(assortmentId, trackingType, scannerMode)

    /**
     * ActionOnlyNavDirections supplies only the id and an empty arguments Bundle.
     */
    fun actionMarkingList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_marking_list)

    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * codeScannerMode is typed only as Serializable and is passed through unchanged along with the
     * flags; isScannerApiUsing defaults to false when omitted.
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
