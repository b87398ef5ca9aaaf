/*
 * Builds the navigation actions available from the bonus spend confirmation screen. Only the
 * choose-payment action is defined here, as a private data class that packs its arguments into a
 * Bundle on each read; the other actions forward unchanged to MainNavigationDirections. The
 * private constructor leaves the companion functions as the only entry point.
 */
package com.evdano.mobile.pos.view.confirmation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.payment.selection.StartingBonusType

import java.io.Serializable

class BonusSpendConfirmationFragmentDirections private constructor() {
  companion object {
    /**
     * Here resultKey may be null, unlike in the screen's own arguments, and startingBonusState
     * falls back to UNDEFINED when omitted.
     */
    fun actionToChoosePayment(
      resultKey: String?,
      startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED
    ): NavDirections = ActionToChoosePayment(resultKey, startingBonusState)

    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    fun actionToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String?,
      isScannerApiUsing: Boolean = false
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode, needShowMultipleDialog, title,
        isScannerApiUsing)
  }

  private data class ActionToChoosePayment(
    val resultKey: String?,
    val startingBonusState: StartingBonusType
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_choose_payment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The Bundle method is chosen by whether StartingBonusType is Parcelable or Serializable
        // at runtime; if it is neither, the state is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
          result.putParcelable("startingBonusState", this.startingBonusState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
          result.putSerializable("startingBonusState", this.startingBonusState as Serializable)
        }
        result.putString("resultKey", this.resultKey)
        return result
      }
  }
}
