/*
 * Navigation directions from the advance-creation screen. It offers one local action to payment
 * choice, which builds its own argument bundle, and factory methods that return the global actions
 * from MainNavigationDirections unchanged. The private constructor leaves the companion factories
 * as the only entry points.
 */
package com.evdano.mobile.pos.view.createadvance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.payment.selection.StartingBonusType
import java.io.Serializable

class CreateAdvanceFragmentDirections private constructor() {
  /**
   * Holds the arguments for the payment-choice action, and as a data class its equality and
   * hashing cover resultKey and startingBonusState.
   */
  private data class ActionToChoosePayment(
    val resultKey: String?,
    val startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_choose_payment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // StartingBonusType is checked at runtime: a Parcelable type is stored as parcelable,
        // otherwise a Serializable one as serializable, and if it is neither, the
        // startingBonusState key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
          result.putParcelable("startingBonusState", this.startingBonusState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
          result.putSerializable("startingBonusState", this.startingBonusState as Serializable)
        }
        // resultKey is always written, null included, so the key is present even when no value was
        // passed.
        result.putString("resultKey", this.resultKey)
        return result
      }
  }

  companion object {
    fun actionToChoosePayment(resultKey: String?,
        startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED): NavDirections =
        ActionToChoosePayment(resultKey, startingBonusState)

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
        MainNavigationDirections.actionToCodeScanner(codeScannerMode, needShowMultipleDialog,
            title, isScannerApiUsing)
  }
}
