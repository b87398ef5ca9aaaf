/*
 * Builds the navigation requests that the counterparty selector screen can issue, each one pairing
 * an action resource id with a Bundle of arguments. Callers use the companion factories. Three
 * factories wrap their parameters in private data classes, whose `arguments` getter turns the
 * fields into Bundle entries under fixed string keys. The remaining factories pass straight
 * through to `MainNavigationDirections`. Nothing is stored between calls, and every read of
 * `arguments` builds a fresh Bundle from the immutable fields.
 */
package com.evdano.mobile.pos.view.counterparty

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.model.domain.BonusesData
import java.io.Serializable
import java.math.BigDecimal

/**
 * The private constructor stops anyone from creating an instance, so callers reach the directions
 * only through the companion object.
 */
class CounterpartySelectorFragmentDirections private constructor() {
  /**
   * Opens the bonuses dialog with the bonus state of the current sale. Because it is a data class,
   * two requests with equal field values compare equal. The last two fields default to false and
   * null when the caller leaves them out.
   */
  private data class ActionToBonusesDialog(
    val totalAmount: BigDecimal?,
    val bonusBalance: BigDecimal?,
    val representation: BonusRepresentation?,
    val representationType: TransactionType,
    val counterparty: Counterparty?,
    val isUpIconCross: Boolean,
    val resultKey: String,
    val isDemandWasStoppedByBonusesRecalcError: Boolean = false,
    val preDemandRecalculatedBonusesData: BonusesData? = null
  ) : NavDirections {
    /**
     * The navigation controller looks up this action id in the navigation graph. It must match an
     * action defined there, or navigation fails at runtime.
     */
    override val actionId: Int get() = R.id.action_to_bonuses_dialog

    /**
     * The receiving destination reads these keys, so renaming one here breaks the argument on the
     * other side.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The branch is chosen by checking the declared class, not the runtime value. For example,
      // `java.math.BigDecimal` implements Serializable but not Parcelable, so the first check is
      // false and the amount is stored with `putSerializable`. A null amount passes the nullable
      // cast and is stored under the key as null.
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("totalAmount", this.totalAmount as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("totalAmount", this.totalAmount as Serializable?)
      } else {
        // This branch is reached only if the declared type implements neither interface, in which
        // case building the arguments throws every time.
        throw UnsupportedOperationException(BigDecimal::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("bonusBalance", this.bonusBalance as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("bonusBalance", this.bonusBalance as Serializable?)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The storage method for `representation` and `counterparty` depends on which interface
      // those types implement, and the same nullable cast lets null through.
      if (Parcelable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
        result.putParcelable("representation", this.representation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
        result.putSerializable("representation", this.representation as Serializable?)
      } else {
        throw UnsupportedOperationException(BonusRepresentation::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
        // This cast is non-null because `representationType` is non-nullable, so a value is always
        // written under this key.
        result.putParcelable("representationType", this.representationType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putSerializable("representationType", this.representationType as Serializable)
      } else {
        throw UnsupportedOperationException(TransactionType::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Counterparty::class.java)) {
        result.putParcelable("counterparty", this.counterparty as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Counterparty::class.java)) {
        result.putSerializable("counterparty", this.counterparty as Serializable?)
      } else {
        throw UnsupportedOperationException(Counterparty::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Booleans and the result key need no type check and are written directly.
      result.putBoolean("isUpIconCross", this.isUpIconCross)
      result.putString("resultKey", this.resultKey)
      result.putBoolean("isDemandWasStoppedByBonusesRecalcError",
          this.isDemandWasStoppedByBonusesRecalcError)
      // Unlike the fields above, there is no throwing fallback here. If `BonusesData` implemented
      // neither interface, the key would simply be missing from the Bundle.
      if (Parcelable::class.java.isAssignableFrom(BonusesData::class.java)) {
        result.putParcelable("preDemandRecalculatedBonusesData",
            this.preDemandRecalculatedBonusesData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BonusesData::class.java)) {
        result.putSerializable("preDemandRecalculatedBonusesData",
            this.preDemandRecalculatedBonusesData as Serializable?)
      }
      // A new Bundle is returned on each read, so changing it does not affect later reads.
      return result
    }
  }

  /**
   * Has the same fields and Bundle layout as `ActionToBonusesDialog`. It differs only in the
   * action id, which leads to a different destination with the same arguments.
   */
  private data class ActionToBonuses(
    val totalAmount: BigDecimal?,
    val bonusBalance: BigDecimal?,
    val representation: BonusRepresentation?,
    val representationType: TransactionType,
    val counterparty: Counterparty?,
    val isUpIconCross: Boolean,
    val resultKey: String,
    val isDemandWasStoppedByBonusesRecalcError: Boolean = false,
    val preDemandRecalculatedBonusesData: BonusesData? = null
  ) : NavDirections {
    /**
     * This is the only line that distinguishes this request from the dialog variant.
     */
    override val actionId: Int get() = R.id.action_to_bonuses

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("totalAmount", this.totalAmount as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("totalAmount", this.totalAmount as Serializable?)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("bonusBalance", this.bonusBalance as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("bonusBalance", this.bonusBalance as Serializable?)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
        result.putParcelable("representation", this.representation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
        result.putSerializable("representation", this.representation as Serializable?)
      } else {
        throw UnsupportedOperationException(BonusRepresentation::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putParcelable("representationType", this.representationType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putSerializable("representationType", this.representationType as Serializable)
      } else {
        throw UnsupportedOperationException(TransactionType::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Counterparty::class.java)) {
        result.putParcelable("counterparty", this.counterparty as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Counterparty::class.java)) {
        result.putSerializable("counterparty", this.counterparty as Serializable?)
      } else {
        throw UnsupportedOperationException(Counterparty::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isUpIconCross", this.isUpIconCross)
      result.putString("resultKey", this.resultKey)
      result.putBoolean("isDemandWasStoppedByBonusesRecalcError",
          this.isDemandWasStoppedByBonusesRecalcError)
      // If this check fails, nothing is written, so the destination must handle the key being
      // absent as well as being null.
      if (Parcelable::class.java.isAssignableFrom(BonusesData::class.java)) {
        result.putParcelable("preDemandRecalculatedBonusesData",
            this.preDemandRecalculatedBonusesData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BonusesData::class.java)) {
        result.putSerializable("preDemandRecalculatedBonusesData",
            this.preDemandRecalculatedBonusesData as Serializable?)
      }
      return result
    }
  }

  /**
   * Carries a single request key to the counterparty creation screen, where it can be used to
   * address a result back to the caller.
   */
  private data class ActionToCreateCounterparty(
    val requestKey: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_create_counterparty

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null value cannot reach this line because `requestKey` is non-nullable.
      result.putString("requestKey", this.requestKey)
      return result
    }
  }

  /**
   * Contains all the entry points callers use. Each call returns a new NavDirections object
   * without any shared state.
   */
  companion object {
    /**
     * Nine parameters go into the dialog request in the same order. Callers that leave out the
     * last two get false and null, matching the data class defaults.
     */
    fun actionToBonusesDialog(
      totalAmount: BigDecimal?,
      bonusBalance: BigDecimal?,
      representation: BonusRepresentation?,
      representationType: TransactionType,
      counterparty: Counterparty?,
      isUpIconCross: Boolean,
      resultKey: String,
      isDemandWasStoppedByBonusesRecalcError: Boolean = false,
      preDemandRecalculatedBonusesData: BonusesData? = null
    ): NavDirections = ActionToBonusesDialog(totalAmount, bonusBalance,
        representation, representationType, counterparty, isUpIconCross, resultKey,
        isDemandWasStoppedByBonusesRecalcError, preDemandRecalculatedBonusesData)

    /**
     * The parameter list matches `actionToBonusesDialog` exactly, so switching between the screen
     * and dialog destinations only means changing which factory is called.
     */
    fun actionToBonuses(
      totalAmount: BigDecimal?,
      bonusBalance: BigDecimal?,
      representation: BonusRepresentation?,
      representationType: TransactionType,
      counterparty: Counterparty?,
      isUpIconCross: Boolean,
      resultKey: String,
      isDemandWasStoppedByBonusesRecalcError: Boolean = false,
      preDemandRecalculatedBonusesData: BonusesData? = null
    ): NavDirections = ActionToBonuses(totalAmount, bonusBalance, representation,
        representationType, counterparty, isUpIconCross, resultKey,
        isDemandWasStoppedByBonusesRecalcError, preDemandRecalculatedBonusesData)

    /**
     * Wraps the key in `ActionToCreateCounterparty`, which serializes it as a String argument.
     */
    fun actionToCreateCounterparty(requestKey: String): NavDirections =
        ActionToCreateCounterparty(requestKey)

    /**
     * The factories from here on delegate unchanged to `MainNavigationDirections`, so both their
     * action ids and their argument layout are defined there.
     */
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    /**
     * Both values are forwarded in order: the String index first, then the Int position.
     */
    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * The scanner mode is accepted as any Serializable, so this function does not check its
     * concrete type. The scanner API flag defaults to false when left out.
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
