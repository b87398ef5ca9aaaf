/*
 * Holds persisted Realm settings and issues the next document number for each operation type.
 * getNumber picks the last stored number and date for the requested entity type and passes them,
 * with the current year and the yearly-renumbering flag, to PosCoreUtils.numberCounter.
 * Enum-valued settings live in private string fields and are exposed through
 * ToStringEnumRealmDelegate, with the delegate object itself ignored by Realm. Nested enums map
 * API strings to values and fall back to a fixed default on unknown input. cascadeDelete removes
 * owned child objects and, like any Realm deletion, has to run inside a write transaction.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.poscore.common.PosCoreUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.evdano.mobile.poscore.common.utils.ToStringEnumRealmDelegate
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.math.BigDecimal

/**
 * Value of operationNumbering that turns on yearly renumbering in getNumber; any other value,
 * including null, leaves it off.
 */
const val RENUMBER_YEARLY = "YEARLY"

/**
 * Формирует номер документа.
 *
 * @param entityType Тип сущности
 * @param currentYear Год для которого формируется следующий номер
 * @return Следующий номер документа для указанного типа сущности,
 * если соответствующее поле отсутствует в настройках, то вернет значение по умолчанию
 */
@Synchronized
fun Settings.getNumber(entityType: EntityType, currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)): String {
    // Each counter is copied into a local so the null check in its when branch smart-casts it to
    // String, which a mutable property would not allow.
    val retailDemandLastNum = this.retailDemandLastNum
    val retailShiftLastNum = this.retailShiftLastNum
    val retailCashInLastNum = this.retailCashInLastNum
    val retailCashOutLastNum = this.retailCashOutLastNum
    val retailSalesReturnNum = this.retailSalesReturnNum
    val retailAdvanceLastNum = this.retailAdvanceLastNum
    val retailAdvanceReturnNum = this.retailAdvanceReturnNum
    // True only for an exact, case-sensitive match with RENUMBER_YEARLY.
    val renumberYearly = this.operationNumbering == RENUMBER_YEARLY
    // Branches are tried in order; an unlisted type, or a listed one with no stored last number,
    // gets the default "00001". Example: SHIFT with retailShiftLastNum null returns "00001"
    // without calling numberCounter.
    return when {
        // The year of the last document's date is passed along; a null date counts as the current
        // year through getYear.
        entityType == EntityType.DEMAND && retailDemandLastNum != null -> PosCoreUtils.numberCounter(retailDemandLastNum, getYear(this.retailDemandLastDate), currentYear, renumberYearly)
        entityType == EntityType.SHIFT && retailShiftLastNum != null -> PosCoreUtils.numberCounter(retailShiftLastNum, getYear(this.retailShiftLastDate), currentYear, renumberYearly)
        entityType == EntityType.DRAWER_CASH_IN && retailCashInLastNum != null -> PosCoreUtils.numberCounter(retailCashInLastNum, getYear(this.retailCashInLastDate), currentYear, renumberYearly)
        entityType == EntityType.DRAWER_CASH_OUT && retailCashOutLastNum != null -> PosCoreUtils.numberCounter(retailCashOutLastNum, getYear(this.retailCashOutLastDate), currentYear, renumberYearly)
        entityType == EntityType.SALES_RETURN && retailSalesReturnNum != null -> PosCoreUtils.numberCounter(retailSalesReturnNum, getYear(this.retailSalesReturnDate), currentYear, renumberYearly)
        entityType == EntityType.ADVANCE && retailAdvanceLastNum != null -> PosCoreUtils.numberCounter(retailAdvanceLastNum, getYear(this.retailAdvanceLastDate), currentYear, renumberYearly)
        entityType == EntityType.ADVANCE_RETURN && retailAdvanceReturnNum != null -> PosCoreUtils.numberCounter(retailAdvanceReturnNum, getYear(this.retailAdvanceReturnDate), currentYear, renumberYearly)
        else -> "00001"
    }
}

private fun getYear(date: Date?): Int {
    // Formats with pattern yyyy in the default time zone and parses the digits back to an Int; a
    // null date falls back to the current moment.
    return SimpleDateFormat("yyyy").format(date ?: Date()).toInt()
}

open class Settings : RealmObject() {
    enum class TobaccoMrpControlType(val apiValue: String) {
        USER_PRICE("USER_PRICE"), MRC_PRICE("MRC_PRICE"), SAME_PRICE("SAME_PRICE");

        companion object {
            /**
             * Null or unknown strings give USER_PRICE.
             */
            @JvmStatic
            fun fromApiValue(string: String?) : TobaccoMrpControlType = values().firstOrNull { it.apiValue == string } ?: USER_PRICE
        }
    }

    enum class RemoteCodeValidationMode(val apiValue: String) {
        CORRECT_MARKS_ONLY("CORRECT_MARKS_ONLY"), WITHOUT_ERRORS("WITHOUT_ERRORS"), ALL("ALL");

        companion object {
            /**
             * Null or unknown strings give ALL.
             */
            @JvmStatic
            fun fromApiValue(string: String?) : RemoteCodeValidationMode = values().firstOrNull { it.apiValue == string } ?: ALL
        }
    }

    /**
     * Constant names differ from apiValue: CORRECT_MARKS_ONLY maps to VERIFIED_ONLY,
     * WITHOUT_ERRORS to IGNORE_TIMED_OUT and ALL to SALE_EVERYTHING, the same API strings
     * RemoteCodeValidationMode uses.
     */
    enum class CodeValidationMode(val apiValue: String) {
        VERIFIED_ONLY("CORRECT_MARKS_ONLY"), IGNORE_TIMED_OUT("WITHOUT_ERRORS"), SALE_EVERYTHING("ALL");

        companion object {
            /**
             * Null or unknown strings give SALE_EVERYTHING.
             */
            @JvmStatic
            fun fromApiValue(string: String?) : CodeValidationMode = values().firstOrNull { it.apiValue == string } ?: SALE_EVERYTHING
        }
    }

    enum class ChestnyLocalValidationMode(val apiValue: String) {
        /**
         * API string ONLINE maps to ONLINE_ONLY and ALL to ONLINE_AND_LOCAL.
         */
        ONLINE_ONLY("ONLINE"), ONLINE_AND_LOCAL("ALL");

        companion object {
            /**
             * Null or unknown strings give ONLINE_ONLY.
             */
            @JvmStatic
            fun fromApiValue(string: String?) : ChestnyLocalValidationMode = values().firstOrNull { it.apiValue == string } ?: ONLINE_ONLY
        }
    }

    companion object {
        /**
         * The field-name constants equal the Kotlin property names below, since Realm uses
         * property names as field names, so renaming a property means updating its constant.
         */
        const val NAME = "Settings"
        const val FIELD_CHESTNY_AUTH = "chestnyAuth"
        const val FIELD_CHESTNY_URL = "chestnyUrl"
        /**
         * Names the private string field behind chestnyLocalValidationMode, not the delegated
         * property, which Realm does not store.
         */
        const val FIELD_CHESTNY_VALIDATION_MODE_IMPL = "chestnyValidationModeImpl"
    }

    var priceType: String? = null
    var discountStrategy: String? = null
    var weightBarcodeSettings: WeightBarcodeSettingsRealm? = null
    var controlShippingStock = false
    var controlCashierChoice = false
    var returnFromClosedShiftEnabled = false
    var alwaysPrintCheck = false
    var discountEnable = false
    var discountSettings: DiscountSettings? = null
    var organization: Organisation? = null
    var retailStoreName: String? = null
    var cashiers = RealmList<Cashier>()
    var syncDate: Date? = null
    var retailDemandLastNum: String? = null
    var retailDemandLastDate: Date? = null
    var retailAdvanceLastDate: Date? = null
    var retailAdvanceLastNum: String? = null
    var retailShiftLastNum: String? = null
    var retailShiftLastDate: Date? = null
    var retailCashInLastNum: String? = null
    var retailCashInLastDate: Date? = null
    var retailCashOutLastNum: String? = null
    var retailCashOutLastDate: Date? = null
    var retailSalesReturnNum: String? = null
    var retailSalesReturnDate: Date? = null
    var retailAdvanceReturnNum: String? = null
    var retailAdvanceReturnDate: Date? = null
    var retailStoreAddress: String? = null
    var issueOrders = false
    var sellReserves: Boolean = false
    /**
     * Starts as a RealmBigDecimal holding zero, so cash is never null and cascadeDelete can delete
     * it directly.
     */
    var cash: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var allowedFreePrice = true
    var allowCreateProducts = false
    var isOnlineDiscount = false
    var isPhonePriority: Boolean? = null
    var fiscalType: String? = null
    var operationNumbering: String? = null

    // Enum settings are persisted as strings and exposed through delegated properties
    private var defaultTaxSystemImpl: String? = null
    @delegate:Ignore
    var defaultTaxSystem: TaxSystem by ToStringEnumRealmDelegate(this::defaultTaxSystemImpl, { TaxSystem.values() }, TaxSystem.FROM_KKM)
    private var ordersTaxSystemImpl: String? = null
    @delegate:Ignore
    var ordersTaxSystem: TaxSystem by ToStringEnumRealmDelegate(this::ordersTaxSystemImpl, { TaxSystem.values() }, TaxSystem.FROM_KKM)
    private var codeValidationModeImpl: String? = null
    /**
     * Same pattern: the mode is stored as a string in codeValidationModeImpl, with SALE_EVERYTHING
     * passed as the fallback.
     */
    @delegate:Ignore
    var codeValidationMode: CodeValidationMode by ToStringEnumRealmDelegate(this::codeValidationModeImpl, { CodeValidationMode.values() }, CodeValidationMode.SALE_EVERYTHING)
    var doValidateCodesInMinionMode: Boolean = false
    var isQrPaymentEnabled: Boolean = false

    var doRequireFioToCreateCounterparty: Boolean = false
    var doRequirePhoneToCreateCounterparty: Boolean = false
    var doRequireEmailToCreateCounterparty: Boolean = false
    var doRequireBirthDateToCreateCounterparty: Boolean = false
    var doRequireSexToCreateCounterparty: Boolean = false
    var doRequireDiscountCardNumberToCreateCounterparty: Boolean = false

    var sendMarksToChestnyZnak: Boolean = false
    private var remoteCodeValidationModeImpl: String? = null
    @delegate:Ignore
    var remoteCodeValidationMode: RemoteCodeValidationMode by ToStringEnumRealmDelegate(this::remoteCodeValidationModeImpl, { RemoteCodeValidationMode.values() }, RemoteCodeValidationMode.ALL)
    var chestnyAuth: String? = null
    var chestnyUrl: String? = null
    /**
     * Backing field named by FIELD_CHESTNY_VALIDATION_MODE_IMPL; renaming one requires renaming
     * the other.
     */
    private var chestnyValidationModeImpl: String? = null
    @delegate:Ignore
    var chestnyLocalValidationMode: ChestnyLocalValidationMode by ToStringEnumRealmDelegate(this::chestnyValidationModeImpl, { ChestnyLocalValidationMode.values() }, ChestnyLocalValidationMode.ONLINE_ONLY)
    private var tobaccoMrcControlTypeImpl: String? = null
    @delegate:Ignore
    var tobaccoMrcControlType: TobaccoMrpControlType by ToStringEnumRealmDelegate(this::tobaccoMrcControlTypeImpl, { TobaccoMrpControlType.values() }, TobaccoMrpControlType.USER_PRICE)

    var sendMarksToChestnyZnakOnCloud: Boolean = false

    /**
     * Non-null default instance, so cascadeDelete deletes it without a null check.
     */
    var advancePaymentSettings: AdvancePaymentSettingsRealm = AdvancePaymentSettingsRealm()

    /**
     * Deletes the owned children but not this Settings object itself; the caller deletes it
     * afterwards if needed.
     */
    fun cascadeDelete() {
        // Each child's own cascade runs before its deleteFromRealm, because a deleted Realm
        // object's fields can no longer be read.
        cash.cascadeDelete()
        cash.deleteFromRealm()
        // map is used only for its side effect: each cashier clears its own children before the
        // list's objects are deleted.
        cashiers.map { it.cascadeDelete() }
        cashiers.deleteAllFromRealm()
        // Nullable links are skipped when unset.
        organization?.cascadeDelete()
        discountSettings?.deleteFromRealm()
        weightBarcodeSettings?.deleteFromRealm()
        advancePaymentSettings.deleteFromRealm()
    }
}
