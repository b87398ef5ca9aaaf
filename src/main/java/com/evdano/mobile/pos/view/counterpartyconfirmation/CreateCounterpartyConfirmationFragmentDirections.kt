/*
 * Supplies the navigation actions available from the create-counterparty confirmation screen: one
 * local action to payment selection, with the rest forwarded to the app-wide
 * MainNavigationDirections.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.payment.selection.StartingBonusType
import java.io.Serializable

class CreateCounterpartyConfirmationFragmentDirections private constructor() {
  /**
   * Private, so callers build it only through actionToChoosePayment; as a data class, equal
   * arguments give equal directions.
   */
  private data class ActionToChoosePayment(
    val resultKey: String?,
    val startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_choose_payment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // StartingBonusType is written as Parcelable if it implements that, else as Serializable.
        // With UNDEFINED as the default, the key is present whenever either holds.
        if (Parcelable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
          result.putParcelable("startingBonusState", this.startingBonusState as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
          result.putSerializable("startingBonusState", this.startingBonusState as
              Serializable)
        }
        // resultKey may be null; it is written either way, so the key is always present.
        result.putString("resultKey", this.resultKey)
        return result
      }
  }

  companion object {
    fun actionToChoosePayment(resultKey: String?,
        startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED): NavDirections =
        ActionToChoosePayment(resultKey, startingBonusState)

    /**
     * These actions add nothing here and just return MainNavigationDirections' result for the same
     * arguments.
     */
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    fun actionToCodeScanner(codeScannerMode: Serializable, needShowMultipleDialog: Boolean,
        title: String?, isScannerApiUsing: Boolean = false): NavDirections =
        MainNavigationDirections.actionToCodeScanner(codeScannerMode,
        needShowMultipleDialog, title, isScannerApiUsing)
  }
}
