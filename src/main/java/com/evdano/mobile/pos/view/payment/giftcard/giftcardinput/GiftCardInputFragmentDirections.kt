/*
 * Builds navigation directions for the gift card input screen, where each companion factory
 * returns a NavDirections that pairs an action id with an argument Bundle. Three private data
 * classes hold screen-specific arguments and fill a Bundle under fixed string keys. The other
 * factories pass straight through to MainNavigationDirections. The Bundle is built inside the
 * arguments getter, so an unsupported argument type fails when the arguments are read, not when
 * the direction object is created.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardinput

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.payment.selection.StartingBonusType
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers reach the directions only through the
 * companion functions.
 */
class GiftCardInputFragmentDirections private constructor() {
  private data class ActionToGiftCardApply(
    public val giftCard: GiftCard,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_gift_card_apply

    @Suppress(names = ["CAST_NEVER_SUCCEEDS"])
    public override val arguments: Bundle
      get() {
        // A new Bundle is created on each read of arguments from the current property values.
        val result = Bundle()
        // The GiftCard class is checked at run time. If it is Parcelable it is stored with
        // putParcelable, otherwise with putSerializable if it is Serializable, and if it is
        // neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(GiftCard::class.java)) {
          result.putParcelable("giftCard", this.giftCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftCard::class.java)) {
          result.putSerializable("giftCard", this.giftCard as Serializable)
        } else {
          throw UnsupportedOperationException(GiftCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToCodeScanner(
    public val codeScannerMode: Serializable,
    public val needShowMultipleDialog: Boolean,
    public val title: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_code_scanner

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Serializable does not extend Parcelable, so this check is false and codeScannerMode is
        // stored through putSerializable in the next branch.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("codeScannerMode", this.codeScannerMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("codeScannerMode", this.codeScannerMode)
        } else {
          throw UnsupportedOperationException(Serializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("needShowMultipleDialog", this.needShowMultipleDialog)
        // The title may be null, and putString stores that null under "title".
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * When the caller passes no startingBonusState, it defaults to StartingBonusType.UNDEFINED.
   */
  private data class ActionReopenChoosePayment(
    public val resultKey: String?,
    public val startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reopen_choose_payment

    @Suppress(names = ["CAST_NEVER_SUCCEEDS"])
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This chain has no else branch, so a StartingBonusType that is neither Parcelable nor
        // Serializable leaves the "startingBonusState" key out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
          result.putParcelable("startingBonusState", this.startingBonusState as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
          result.putSerializable("startingBonusState", this.startingBonusState as Serializable)
        }
        result.putString("resultKey", this.resultKey)
        return result
      }
  }

  public companion object {
    public fun actionToGiftCardApply(giftCard: GiftCard): NavDirections =
        ActionToGiftCardApply(giftCard)

    public fun actionToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String?,
    ): NavDirections = ActionToCodeScanner(codeScannerMode, needShowMultipleDialog, title)

    public fun actionReopenChoosePayment(resultKey: String?,
        startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED): NavDirections =
        ActionReopenChoosePayment(resultKey, startingBonusState)

    /**
     * These factories return MainNavigationDirections actions unchanged, including their
     * arguments.
     */
    public fun actionOpenSale(): NavDirections =
        MainNavigationDirections.actionOpenSale()

    public fun actionOpenCheck(): NavDirections =
        MainNavigationDirections.actionOpenCheck()

    public fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    public fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    public fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()
  }
}
