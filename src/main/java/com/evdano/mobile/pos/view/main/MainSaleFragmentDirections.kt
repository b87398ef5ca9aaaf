/*
 * Builds the navigation requests the main sale screen can issue. Each companion function returns a
 * NavDirections in one of three ways: it wraps a fixed action id in ActionOnlyNavDirections, hands
 * off to MainNavigationDirections for actions shared with the main graph, or creates one of the
 * private data classes holding typed arguments. Those classes build a new Bundle every time
 * arguments is read, under string keys the destination must read back with the same spelling. An
 * object argument goes in with putParcelable if its declared type implements Parcelable, otherwise
 * with putSerializable, and some classes throw when neither applies.
 */
package com.evdano.mobile.pos.view.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args
import com.evdano.mobile.pos.model.domain.BonusesData
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.payment.selection.StartingBonusType
import java.io.Serializable
import java.math.BigDecimal

/**
 * The private constructor prevents instances, so the companion functions are the only entry point
 * and the argument classes stay private behind the NavDirections interface.
 */
class MainSaleFragmentDirections private constructor() {
  /**
   * Carries an assortment id, a tracking type and a scanner mode to the marking assortment
   * destination. All three are non-null, so no key in its Bundle is ever null.
   */
  private data class ActionToMarkingAssortment(
    val assortmentId: BaseId,
    val trackingType: String,
    val scannerMode: MarkingScannerMode
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_marking_assortment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The test is on the declared class BaseId, not on the runtime object, so the same branch is
      // taken for every instance. If BaseId implements neither interface, the exception is thrown
      // when arguments is read, not when the directions object is built.
      if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
        result.putParcelable("assortmentId", this.assortmentId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
        result.putSerializable("assortmentId", this.assortmentId as Serializable)
      } else {
        throw UnsupportedOperationException(BaseId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putString("trackingType", this.trackingType)
      // Same dispatch as for assortmentId, decided by the declared MarkingScannerMode class.
      if (Parcelable::class.java.isAssignableFrom(MarkingScannerMode::class.java)) {
        result.putParcelable("scannerMode", this.scannerMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MarkingScannerMode::class.java)) {
        result.putSerializable("scannerMode", this.scannerMode as Serializable)
      } else {
        throw UnsupportedOperationException(MarkingScannerMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }
  }

  /**
   * Opens payment selection. The starting bonus state defaults to UNDEFINED when the caller omits
   * it, and resultKey may be null.
   */
  private data class ActionMainChoosePayment(
    val resultKey: String?,
    val startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_main_choose_payment

    override val arguments: Bundle get() {
      val result = Bundle()
      // This block has no else branch, so if StartingBonusType implemented neither interface, the
      // key would simply be missing from the Bundle instead of raising an exception.
      if (Parcelable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
        result.putParcelable("startingBonusState", this.startingBonusState as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
        result.putSerializable("startingBonusState", this.startingBonusState as Serializable)
      }
      // A null resultKey is stored as an explicit null under the key.
      result.putString("resultKey", this.resultKey)
      return result
    }
  }

  /**
   * Shares its argument keys with ActionMainToCodeError. The two differ only in actionId, so one
   * error destination can read either.
   */
  private data class ActionSaleToCodeError(
    val fragmentErrorTitleCode: Int,
    val fragmentErrorDescriptionCode: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_sale_to_code_error

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("fragment_error_title_code", this.fragmentErrorTitleCode)
      result.putInt("fragment_error_description_code", this.fragmentErrorDescriptionCode)
      return result
    }
  }

  /**
   * Arguments for the bonus editing destination. Five of its object fields are nullable, and the
   * last two have defaults, so callers may leave them out.
   */
  private data class EditBonuses(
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
    override val actionId: Int get() = R.id.edit_bonuses

    override val arguments: Bundle get() {
      val result = Bundle()
      // BigDecimal is Serializable and not Parcelable, so the putSerializable branch runs. The
      // nullable cast lets a null amount be stored as null rather than failing the cast.
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("totalAmount", this.totalAmount as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("totalAmount", this.totalAmount as Serializable?)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // Same path as totalAmount: bonusBalance is written with putSerializable and may be null.
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("bonusBalance", this.bonusBalance as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("bonusBalance", this.bonusBalance as Serializable?)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // The cast is to Parcelable? because representation is nullable, so a missing bonus program
      // is passed on as a null value under the key.
      if (Parcelable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
        result.putParcelable("representation", this.representation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BonusRepresentation::class.java)) {
        result.putSerializable("representation", this.representation as Serializable?)
      } else {
        throw UnsupportedOperationException(BonusRepresentation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // representationType is non-null, so it is cast without a question mark, unlike the fields
      // around it.
      if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putParcelable("representationType", this.representationType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
        result.putSerializable("representationType", this.representationType as Serializable)
      } else {
        throw UnsupportedOperationException(TransactionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // counterparty is nullable and goes through the same Parcelable-then-Serializable dispatch.
      if (Parcelable::class.java.isAssignableFrom(Counterparty::class.java)) {
        result.putParcelable("counterparty", this.counterparty as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Counterparty::class.java)) {
        result.putSerializable("counterparty", this.counterparty as Serializable?)
      } else {
        throw UnsupportedOperationException(Counterparty::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // The primitive and String values are written directly, with no type dispatch.
      result.putBoolean("isUpIconCross", this.isUpIconCross)
      result.putString("resultKey", this.resultKey)
      result.putBoolean("isDemandWasStoppedByBonusesRecalcError", this.isDemandWasStoppedByBonusesRecalcError)
      // Like the StartingBonusType block, this has no else branch. The default null for
      // preDemandRecalculatedBonusesData is stored as null under its key.
      if (Parcelable::class.java.isAssignableFrom(BonusesData::class.java)) {
        result.putParcelable("preDemandRecalculatedBonusesData", this.preDemandRecalculatedBonusesData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BonusesData::class.java)) {
        result.putSerializable("preDemandRecalculatedBonusesData", this.preDemandRecalculatedBonusesData as Serializable?)
      }

      return result
    }
  }

  /**
   * The scanned barcode is passed on as a plain String for product creation.
   */
  private data class ActionMainCreateProduct(
    val barcode: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_main_create_product

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("barcode", this.barcode)
      return result
    }
  }

  /**
   * data is typed only as Serializable, so any serializable payload can reach retail processing.
   * requestKey defaults to null.
   */
  private data class ActionSaleToRetailProcessing(
    val data: Serializable,
    val requestKey: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_sale_to_retail_processing

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is not a supertype of Serializable, so this test is false. Serializable is
      // assignable from itself, so the next test always succeeds, and data is written with
      // putSerializable even if the runtime object is also Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putSerializable("data", this.data as Serializable)
      } else {
        throw UnsupportedOperationException(Serializable::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // When requestKey is left at its default, the key is present with a null value.
      result.putString("requestKey", this.requestKey)
      return result
    }
  }

  /**
   * selectedIndex may be null, for example when no counterparty is selected yet. returnKey is
   * always set.
   */
  private data class ActionSaleToCounterpartySelect(
    val selectedIndex: String?,
    val returnKey: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_sale_to_counterparty_select

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("selectedIndex", this.selectedIndex)
      result.putString("returnKey", this.returnKey)
      return result
    }
  }

  /**
   * Opens the comment dialog in the given mode. comment defaults to null for an empty dialog.
   */
  private data class ActionComment(
    val mode: Args.Mode,
    val comment: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_comment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Bundle keys are unordered, so writing comment before mode does not change what the
      // destination reads.
      result.putString("comment", this.comment)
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
   * The barcode is typed as Serializable rather than String, so the same argument can carry any
   * serializable value.
   */
  private data class ActionScanToList(
    val barcode: Serializable
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_scan_to_list

    override val arguments: Bundle get() {
      val result = Bundle()
      // As in ActionSaleToRetailProcessing, the declared type is Serializable, so the
      // putSerializable branch is always the one taken.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putParcelable("barcode", this.barcode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putSerializable("barcode", this.barcode as Serializable)
      } else {
        throw UnsupportedOperationException(Serializable::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }
  }

  /**
   * Carries the same two integer codes, under the same keys, as ActionSaleToCodeError, but is
   * bound to action_main_to_code_error.
   */
  private data class ActionMainToCodeError(
    val fragmentErrorTitleCode: Int,
    val fragmentErrorDescriptionCode: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_main_to_code_error

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("fragment_error_title_code", this.fragmentErrorTitleCode)
      result.putInt("fragment_error_description_code", this.fragmentErrorDescriptionCode)
      return result
    }
  }

  /**
   * Factory functions return the NavDirections interface, so callers never see the private
   * argument classes.
   */
  companion object {
    fun actionToMarkingAssortment(
      assortmentId: BaseId,
      trackingType: String,
      scannerMode: MarkingScannerMode
    ): NavDirections = ActionToMarkingAssortment(assortmentId, trackingType, scannerMode)

    /**
     * Carries no arguments. ActionOnlyNavDirections supplies an empty Bundle.
     */
    fun actionToCheck(): NavDirections = ActionOnlyNavDirections(R.id.action_to_check)

    /**
     * Delegates to MainNavigationDirections so the sale screen reuses the main graph's action for
     * opening a sale.
     */
    fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

    /**
     * The default StartingBonusType.UNDEFINED is repeated here so callers that omit it get the
     * same value as the data class default.
     */
    fun actionMainChoosePayment(resultKey: String?,
        startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED): NavDirections =
        ActionMainChoosePayment(resultKey, startingBonusState)

    fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

    fun actionSaleToCodeError(fragmentErrorTitleCode: Int,
        fragmentErrorDescriptionCode: Int): NavDirections = ActionSaleToCodeError(fragmentErrorTitleCode,
        fragmentErrorDescriptionCode)

    /**
     * Both the position index string and the integer position are forwarded unchanged to the
     * shared main graph action.
     */
    fun actionToPositionEditor(index: String, position: Int): NavDirections =
        MainNavigationDirections.actionToPositionEditor(index, position)

    /**
     * Редактировать бонусы
     *
     * @param totalAmount сумма к оплате/возврату
     * @param bonusBalance бонусный баланс
     * @param representation бонусная программа
     * @param representationType тип продажи
     * @param counterparty покупатель
     * @param isUpIconCross какая иконка у диалога: крестик/стрелка
     * @param resultKey ключ результата
     * @param isDemandWasStoppedByBonusesRecalcError флаг, указывающий на то, что отгрузка была
     *                                               прервана из-за ошибки пересчета бонусов
     * @param preDemandRecalculatedBonusesData [BonusesData], пересчитанные перед отгрузкой
     */
    @Suppress("LongParameterList")
    fun editBonuses(
      totalAmount: BigDecimal?,
      bonusBalance: BigDecimal?,
      representation: BonusRepresentation?,
      representationType: TransactionType,
      counterparty: Counterparty?,
      isUpIconCross: Boolean,
      resultKey: String,
      isDemandWasStoppedByBonusesRecalcError: Boolean = false,
      preDemandRecalculatedBonusesData: BonusesData? = null
    ): NavDirections =
        EditBonuses(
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
     * Another id-only action, so the destination receives an empty argument Bundle.
     */
    fun actionCreateAdvance(): NavDirections = ActionOnlyNavDirections(R.id.action_create_advance)

    fun actionMainCreateProduct(barcode: String): NavDirections = ActionMainCreateProduct(barcode)

    fun actionToRateGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_to_rate_graph)

    /**
     * The two Bluetooth permission actions are separate shared actions in
     * MainNavigationDirections, one of them named as a dialog.
     */
    fun actionNoBluetoothPermissions(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissions()

    fun actionNoBluetoothPermissionsDialog(): NavDirections =
        MainNavigationDirections.actionNoBluetoothPermissionsDialog()

    /**
     * Forwards all four values to the shared code scanner action. isScannerApiUsing is false
     * unless the caller sets it.
     */
    fun actionToCodeScanner(
      codeScannerMode: Serializable,
      needShowMultipleDialog: Boolean,
      title: String?,
      isScannerApiUsing: Boolean = false
    ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode,
        needShowMultipleDialog, title, isScannerApiUsing)

    fun actionToSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSettings)

    /**
     * Wraps the payload and an optional request key. Leaving requestKey out keeps the default
     * null.
     */
    fun actionSaleToRetailProcessing(data: Serializable, requestKey: String? = null): NavDirections
        = ActionSaleToRetailProcessing(data, requestKey)

    /**
     * Both values are forwarded to ActionSaleToCounterpartySelect, which stores them as strings
     * under the keys of the same names.
     */
    fun actionSaleToCounterpartySelect(selectedIndex: String?, returnKey: String): NavDirections =
        ActionSaleToCounterpartySelect(selectedIndex, returnKey)

    fun actionComment(mode: Args.Mode, comment: String? = null): NavDirections =
        ActionComment(mode, comment)

    /**
     * Any Serializable value is accepted as the barcode.
     */
    fun actionScanToList(barcode: Serializable): NavDirections = ActionScanToList(barcode)

    /**
     * Use this one instead of actionSaleToCodeError when navigating through
     * action_main_to_code_error. The argument keys are the same.
     */
    fun actionMainToCodeError(
      fragmentErrorTitleCode: Int,
      fragmentErrorDescriptionCode: Int
    ): NavDirections =
        ActionMainToCodeError(fragmentErrorTitleCode, fragmentErrorDescriptionCode)
  }
}
