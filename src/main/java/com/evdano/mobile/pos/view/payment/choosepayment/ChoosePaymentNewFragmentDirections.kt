/*
 * Builds the navigation requests that leave the payment-choice screen. Each companion factory
 * either wraps its parameters in a private data class implementing NavDirections, returns an
 * argument-less direction, or hands the call to MainNavigationDirections. A caller passes the
 * returned object to a navigation controller, which reads actionId to pick the action and
 * arguments to get a Bundle. Each arguments getter builds a fresh Bundle and picks putParcelable
 * or putSerializable by whether the declared parameter type implements Parcelable or Serializable.
 * It throws UnsupportedOperationException when the type implements neither. The direction objects
 * share no state, and no call order is required.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args
import com.evdano.mobile.pos.model.domain.BonusesData
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

/**
 * The private constructor leaves the companion object as the only way in. Because the nested
 * classes are private too, callers hold only the NavDirections interface and cannot name the
 * concrete types.
 */
class ChoosePaymentNewFragmentDirections private constructor() {
  /**
   * Carries a mode and an optional comment for R.id.action_comment. As a data class, it equals any
   * other instance with the same mode and comment.
   */
  private data class ActionComment(
    val mode: Args.Mode,
    val comment: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_comment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      // A new Bundle is built on every read of arguments, so changes made to one returned Bundle
      // do not carry into later reads.
      val result = Bundle()
      // A null comment is stored as a null entry rather than omitted, so the comment key is
      // present either way.
      result.putString("comment", this.comment)
      // The check is on the declared class Args.Mode, not on the runtime object, so every call
      // takes the same branch. If Args.Mode implements neither interface, the throw happens when
      // arguments is read, not when actionComment is called.
      if (Parcelable::class.java.isAssignableFrom(Args.Mode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Args.Mode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      } else {
        throw UnsupportedOperationException(Args.Mode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * All four fields are non-null, so each non-null cast below succeeds once its type check has
   * chosen that branch.
   */
  private data class ActionMixedPayment(
    val contact: Contact,
    val income: BigDecimal,
    val returnKey: String,
    val operationType: OperationType
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_mixed_payment

    @Suppress("UNCHECKED_CAST")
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
      // BigDecimal implements Serializable and not Parcelable, so this first check is false and
      // income is always stored with putSerializable.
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
   * Same fields, keys and Bundle layout as ActionMixedPayment, with only actionId differing. A key
   * renamed in one class and not the other would give the two actions different Bundles.
   */
  private data class ActionMixedPaymentDialog(
    val contact: Contact,
    val income: BigDecimal,
    val returnKey: String,
    val operationType: OperationType
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_mixed_payment_dialog

    @Suppress("UNCHECKED_CAST")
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
   * Five of the nine fields are nullable, and the last two have defaults, so callers may leave
   * them out.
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

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // When totalAmount is null, the nullable cast passes null through and the key is stored with
      // a null value instead of throwing. The same holds for bonusBalance, representation and
      // counterparty below.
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
      // representationType is non-null, so it is cast to a non-null type, unlike the nullable
      // fields around it.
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
      // Booleans go in through putBoolean with no type check, so isUpIconCross and the demand flag
      // are always present. A flag left at its default is stored as false.
      result.putBoolean("isUpIconCross", this.isUpIconCross)
      result.putString("resultKey", this.resultKey)
      result.putBoolean("isDemandWasStoppedByBonusesRecalcError",
          this.isDemandWasStoppedByBonusesRecalcError)
      // Unlike every other type check in this class, this one has no else branch. If BonusesData
      // implemented neither interface, the key would be left out with no exception, and a reader
      // would find it absent.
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
   * Mirrors ActionToBonuses field for field and key for key, including the BonusesData check
   * without an else branch. Only actionId differs.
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
    override val actionId: Int get() = R.id.action_to_bonuses_dialog

    @Suppress("UNCHECKED_CAST")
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
      result.putBoolean("isDemandWasStoppedByBonusesRecalcError",
          this.isDemandWasStoppedByBonusesRecalcError)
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
   * Both values are strings, so no type check or unchecked cast is needed. A null selectedIndex is
   * stored as a null entry under its key.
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
   * amount is a BigInteger here, whereas the mixed-payment actions carry a BigDecimal income.
   */
  private data class ActionToQrPayment(
    val amount: BigInteger,
    val operationId: UUID,
    val resultKey: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_qr_payment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // BigInteger implements Serializable and not Parcelable, so amount always takes the
      // putSerializable branch. For example, an amount of 1500 is stored as a Serializable
      // BigInteger under the key amount.
      if (Parcelable::class.java.isAssignableFrom(BigInteger::class.java)) {
        result.putParcelable("amount", this.amount as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BigInteger::class.java)) {
        result.putSerializable("amount", this.amount as Serializable)
      } else {
        throw UnsupportedOperationException(BigInteger::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // UUID likewise implements only Serializable, so operationId is always stored with
      // putSerializable.
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("operationId", this.operationId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("operationId", this.operationId as Serializable)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("resultKey", this.resultKey)
      return result
    }
  }

  /**
   * Same three fields and keys as ActionToQrPayment, routed through
   * R.id.action_to_qr_payment_dialog instead.
   */
  private data class ActionToQrPaymentDialog(
    val amount: BigInteger,
    val operationId: UUID,
    val resultKey: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_qr_payment_dialog

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BigInteger::class.java)) {
        result.putParcelable("amount", this.amount as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BigInteger::class.java)) {
        result.putSerializable("amount", this.amount as Serializable)
      } else {
        throw UnsupportedOperationException(BigInteger::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("operationId", this.operationId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("operationId", this.operationId as Serializable)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("resultKey", this.resultKey)
      return result
    }
  }

  /**
   * data is typed as Serializable itself, so any Serializable object can be passed, whatever its
   * concrete class.
   */
  private data class ActionToRetailProcessing(
    val `data`: Serializable,
    val requestKey: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_retail_processing

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Here the checked class is Serializable itself. Parcelable is not assignable from it, and
      // Serializable is assignable from itself, so the second branch always runs and the throw
      // below is never reached.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        // No cast is needed, since data is already declared Serializable.
        result.putSerializable("data", this.data)
      } else {
        throw UnsupportedOperationException(Serializable::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // requestKey defaults to null, which is stored as a null entry under its key.
      result.putString("requestKey", this.requestKey)
      return result
    }
  }

  /**
   * Each factory mirrors one action's constructor with the same defaults and returns it typed only
   * as NavDirections.
   */
  companion object {
    /**
     * comment defaults to null here as well, so actionComment(mode) and ActionComment(mode)
     * produce equal objects.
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
     * The gift card action carries no arguments, so ActionOnlyNavDirections is used and its
     * arguments are an empty Bundle.
     */
    fun actionToGiftCardInput(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_gift_card_input)

    fun actionToQrPayment(
      amount: BigInteger,
      operationId: UUID,
      resultKey: String
    ): NavDirections = ActionToQrPayment(amount, operationId, resultKey)

    fun actionToQrPaymentDialog(
      amount: BigInteger,
      operationId: UUID,
      resultKey: String
    ): NavDirections = ActionToQrPaymentDialog(amount, operationId, resultKey)

    /**
     * Delegates to MainNavigationDirections, so this action's id and arguments come from there
     * rather than from this class.
     */
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    /**
     * Parameters are forwarded by position, so their order must stay aligned with the
     * ActionToBonuses constructor. Swapping totalAmount and bonusBalance, both BigDecimal?, would
     * still compile but store each value under the other's key.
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
     * Delegates to MainNavigationDirections, like actionOpenSale, so this class adds no arguments
     * of its own.
     */
    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    /**
     * Forwards by position into ActionToBonusesDialog, so the same ordering rule applies as for
     * actionToBonuses.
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
     * The Serializable value is stored unchanged, and requestKey may be omitted to leave a null
     * entry.
     */
    fun actionToRetailProcessing(`data`: Serializable, requestKey: String? = null): NavDirections =
        ActionToRetailProcessing(data, requestKey)

    /**
     * index and position are passed straight through to
     * MainNavigationDirections.actionToPositionEditor, which builds the Bundle.
     */
    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    /**
     * Both Bluetooth permission actions delegate to MainNavigationDirections and take no
     * parameters here.
     */
    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()
  }
}
