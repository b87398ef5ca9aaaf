/*
 * Builds the navigation requests that lead away from the payment-choice screen, each pairing an
 * action id from R.id with a Bundle of its arguments. Callers use only the companion's factory
 * functions, which wrap their values in private data classes implementing NavDirections; the
 * navigation component later reads actionId and arguments from the returned object. Each arguments
 * getter writes every value under a fixed string key, choosing putParcelable or putSerializable by
 * checking the declared type's class at runtime. For most values it throws
 * UnsupportedOperationException when that type is neither. Six factories build nothing here and
 * forward to MainNavigationDirections, and one returns an action that carries no arguments.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args
import com.evdano.mobile.pos.model.domain.BonusesData
import java.io.Serializable
import java.math.BigDecimal

/**
 * The private constructor means the class is never instantiated, so its companion is the only
 * entry point for building directions from this screen.
 */
class ChoosePaymentFragmentDirections private constructor() {
  /**
   * Holds a required mode and an optional comment. Being a data class, two instances with the same
   * mode and comment compare equal and share a hash code.
   */
  private data class ActionComment(
    val mode: Args.Mode,
    val comment: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_comment

    /**
     * A new Bundle is built on every read, so changes made to one returned Bundle never show up in
     * a later read of arguments.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // A null comment is still written, so the destination finds the "comment" key present with a
      // null value rather than missing.
      result.putString("comment", this.comment)
      // The branch is chosen by the declared class Args.Mode, not by the runtime object, and
      // Parcelable is tested first, so a type implementing both goes through putParcelable. Enums
      // implement Serializable on the JVM, so an enum Mode takes the second branch.
      if (Parcelable::class.java.isAssignableFrom(Args.Mode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Args.Mode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      } else {
        // Only reached when Args.Mode implements neither interface, and then it fails when
        // arguments is read, not when the direction object is created by actionComment.
        throw UnsupportedOperationException(Args.Mode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries four required non-null values. Its fields, keys and Bundle layout match
   * ActionMixedPaymentDialog exactly; only the action id differs.
   */
  private data class ActionMixedPayment(
    val contact: Contact,
    val income: BigDecimal,
    val returnKey: String,
    val operationType: OperationType
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_mixed_payment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The casts here are non-null, matching the non-null Contact field, so the chosen branch
      // always stores a real object under "contact".
      if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
        result.putParcelable("contact", this.contact as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
        result.putSerializable("contact", this.contact as Serializable)
      } else {
        throw UnsupportedOperationException(Contact::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // BigDecimal implements Serializable and not Parcelable, so income always goes through
      // putSerializable. For example, an income of 150.00 is stored as a Serializable under
      // "income", and serialization keeps both its unscaled value and its scale of 2.
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("income", this.income as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("income", this.income as Serializable)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The returnKey string is passed through unchanged; the destination must read it under the
      // same "returnKey" name, so renaming either side breaks the handoff.
      result.putString("returnKey", this.returnKey)
      if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
        result.putParcelable("operationType", this.operationType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
        result.putSerializable("operationType", this.operationType as Serializable)
      } else {
        throw UnsupportedOperationException(OperationType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionMixedPaymentDialog(
    val contact: Contact,
    val income: BigDecimal,
    val returnKey: String,
    val operationType: OperationType
  ) : NavDirections {
    /**
     * The only difference from ActionMixedPayment: a different action id, so the same arguments
     * reach whatever destination the navigation graph binds to this id.
     */
    override val actionId: Int get() = R.id.action_mixed_payment_dialog

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
        result.putParcelable("contact", this.contact as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
        result.putSerializable("contact", this.contact as Serializable)
      } else {
        throw UnsupportedOperationException(Contact::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("income", this.income as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("income", this.income as Serializable)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("returnKey", this.returnKey)
      if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
        result.putParcelable("operationType", this.operationType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
        result.putSerializable("operationType", this.operationType as Serializable)
      } else {
        throw UnsupportedOperationException(OperationType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Five of the values may be null, while representationType, isUpIconCross and resultKey are
   * required. The last two default to false and null so callers may leave them out.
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
    override val actionId: Int get() = R.id.action_to_bonuses

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        // The nullable cast lets a null totalAmount through, so the Bundle receives a null entry
        // under "totalAmount" instead of an exception. BigDecimal sends this down the Serializable
        // branch.
        result.putParcelable("totalAmount", this.totalAmount as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("totalAmount", this.totalAmount as Serializable?)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("bonusBalance", this.bonusBalance as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("bonusBalance", this.bonusBalance as Serializable?)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // representation and counterparty use the same nullable pattern, so a caller with no bonus
      // representation or no counterparty still gets a complete Bundle.
      if (Parcelable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
        result.putParcelable("representation", this.representation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
        result.putSerializable("representation", this.representation as Serializable?)
      } else {
        throw UnsupportedOperationException(BonusRepresentation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
        // Unlike the neighbouring values, representationType is non-null, so its cast is to a
        // non-null Parcelable or Serializable.
        result.putParcelable("representationType", this.representationType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putSerializable("representationType", this.representationType as Serializable)
      } else {
        throw UnsupportedOperationException(TransactionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Counterparty::class.java)) {
        result.putParcelable("counterparty", this.counterparty as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Counterparty::class.java)) {
        result.putSerializable("counterparty", this.counterparty as Serializable?)
      } else {
        throw UnsupportedOperationException(Counterparty::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Booleans and strings are written directly with putBoolean and putString; no type check is
      // needed for them.
      result.putBoolean("isUpIconCross", this.isUpIconCross)
      result.putString("resultKey", this.resultKey)
      result.putBoolean("isDemandWasStoppedByBonusesRecalcError", this.isDemandWasStoppedByBonusesRecalcError)
      // With the default of null, this block writes a null entry under
      // "preDemandRecalculatedBonusesData" when BonusesData implements either interface.
      if (Parcelable::class.java.isAssignableFrom(BonusesData::class.java)) {
        result.putParcelable("preDemandRecalculatedBonusesData", this.preDemandRecalculatedBonusesData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BonusesData::class.java)) {
        result.putSerializable("preDemandRecalculatedBonusesData", this.preDemandRecalculatedBonusesData as Serializable?)
      }
      return result
    }
  }

  /**
   * Same fields, defaults and keys as ActionToBonuses; the two produce identical Bundles and
   * differ only in their action ids.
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
     * This id is the only thing separating this class from ActionToBonuses, so the bonus values
     * are the same whichever of the two is used.
     */
    override val actionId: Int get() = R.id.action_to_bonuses_dialog

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("totalAmount", this.totalAmount as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("totalAmount", this.totalAmount as Serializable?)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("bonusBalance", this.bonusBalance as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("bonusBalance", this.bonusBalance as Serializable?)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
        result.putParcelable("representation", this.representation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
        result.putSerializable("representation", this.representation as Serializable?)
      } else {
        throw UnsupportedOperationException(BonusRepresentation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putParcelable("representationType", this.representationType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putSerializable("representationType", this.representationType as Serializable)
      } else {
        throw UnsupportedOperationException(TransactionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Counterparty::class.java)) {
        result.putParcelable("counterparty", this.counterparty as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Counterparty::class.java)) {
        result.putSerializable("counterparty", this.counterparty as Serializable?)
      } else {
        throw UnsupportedOperationException(Counterparty::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isUpIconCross", this.isUpIconCross)
      result.putString("resultKey", this.resultKey)
      result.putBoolean("isDemandWasStoppedByBonusesRecalcError", this.isDemandWasStoppedByBonusesRecalcError)
      if (Parcelable::class.java.isAssignableFrom(BonusesData::class.java)) {
        result.putParcelable("preDemandRecalculatedBonusesData", this.preDemandRecalculatedBonusesData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BonusesData::class.java)) {
        result.putSerializable("preDemandRecalculatedBonusesData", this.preDemandRecalculatedBonusesData as Serializable?)
      }
      return result
    }
  }

  /**
   * Holds only strings, so its getter needs no type checks. selectedIndex may be null, and the
   * destination then reads a null "selectedIndex".
   */
  private data class ActionToCounterpartySelect(
    val selectedIndex: String?,
    val returnKey: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_counterparty_select

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("selectedIndex", this.selectedIndex)
      result.putString("returnKey", this.returnKey)
      return result
    }
  }

  /**
   * The data field is declared as Serializable itself, so any Serializable object can be passed
   * without the checks the other classes make on concrete types.
   */
  private data class ActionToRetailProcessing(
    val `data`: Serializable,
    val requestKey: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_retail_processing

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is not assignable from Serializable, while Serializable is assignable from
      // itself, so the second branch is always taken and data is stored without a cast. The first
      // and third branches never run.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putSerializable("data", this.data)
      } else {
        throw UnsupportedOperationException(Serializable::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // requestKey defaults to null, and is then written as a null entry under "requestKey".
      result.putString("requestKey", this.requestKey)
      return result
    }
  }

  /**
   * Each factory returns the NavDirections interface, so callers never see the private classes and
   * can only pass the result to navigation or read its id and arguments.
   */
  companion object {
    /**
     * Leaving out comment gives null, the same default the ActionComment constructor declares.
     */
    fun actionComment(mode: Args.Mode, comment: String? = null): NavDirections =
        ActionComment(mode, comment)

    fun actionToCounterpartySelect(selectedIndex: String?, returnKey: String): NavDirections =
        ActionToCounterpartySelect(selectedIndex, returnKey)

    fun actionMixedPayment(
      contact: Contact,
      income: BigDecimal,
      returnKey: String,
      operationType: OperationType
    ): NavDirections = ActionMixedPayment(contact, income, returnKey, operationType)

    fun actionMixedPaymentDialog(
      contact: Contact,
      income: BigDecimal,
      returnKey: String,
      operationType: OperationType
    ): NavDirections = ActionMixedPaymentDialog(contact, income, returnKey, operationType)

    /**
     * The defaults repeat those of ActionToBonuses, so a call that omits the last two arguments
     * puts false under "isDemandWasStoppedByBonusesRecalcError" and null under
     * "preDemandRecalculatedBonusesData".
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
    ): NavDirections = ActionToBonuses(
        totalAmount,
        bonusBalance,
        representation,
        representationType,
        counterparty,
        isUpIconCross,
        resultKey,
        isDemandWasStoppedByBonusesRecalcError,
        preDemandRecalculatedBonusesData
    )

    /**
     * Takes the same parameters and defaults as actionToBonuses, and passes them in the same order
     * to the dialog variant.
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
    ): NavDirections = ActionToBonusesDialog(
        totalAmount,
        bonusBalance,
        representation,
        representationType,
        counterparty,
        isUpIconCross,
        resultKey,
        isDemandWasStoppedByBonusesRecalcError,
        preDemandRecalculatedBonusesData
    )

    /**
     * Any Serializable value is accepted here; the getter of ActionToRetailProcessing then always
     * stores it with putSerializable.
     */
    fun actionToRetailProcessing(`data`: Serializable, requestKey: String? = null): NavDirections =
        ActionToRetailProcessing(`data`, requestKey)

    /**
     * ActionOnlyNavDirections carries just the action id, so the destination receives an empty
     * arguments Bundle.
     */
    fun actionToGiftCardInput(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_gift_card_input)

    /**
     * Nothing is built here: the id and arguments come from MainNavigationDirections, and this
     * screen exposes the action so callers can build all their directions through this one
     * companion.
     */
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    /**
     * index and position are forwarded unchanged, so their meaning and Bundle keys are set by
     * MainNavigationDirections.actionToPositionEditor.
     */
    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    /**
     * Like the other forwarding factories, this takes no arguments and returns whatever
     * MainNavigationDirections builds.
     */
    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * All four values are forwarded in the same order. isScannerApiUsing defaults to false here,
     * so a caller that omits it passes false explicitly rather than relying on any default in
     * MainNavigationDirections.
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
