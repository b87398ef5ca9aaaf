/*
 * Holds the stored point-of-sale settings and derives document number strings from them. getNumber
 * picks the SettingsDateWrapper matching the entity type. When that wrapper's number is set, it
 * passes the number, the year of its date, the current year and the yearly flag to
 * PosCoreUtils.numberCounter. Otherwise it returns "00001".
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.poscore.common.PosCoreUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.evdano.mobile.pos.model.Settings
import com.evdano.mobile.poscore.model.TaxSystem

@Synchronized
fun SettingsDB.getNumber(entityType: EntityType, currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)): String {
    val demandNum = this.retailDemand.num
    val shiftNum = this.retailShift.num
    val cashInNum = this.retailCashIn.num
    val cashOutNum = this.retailCashOut.num
    val salesReturnNum = this.retailSalesReturn.num
    // This is an exact, case-sensitive match: null or any other value, such as "yearly", gives
    // false.
    val isYearly = this.operationNumbering == "YEARLY"


    // Branches are tried in order. Entity types without a branch here, and types whose number is
    // null, get "00001".
    return when {
        // A null stored date reads as the current year, so the stored and current years passed on
        // are then equal.
        entityType == EntityType.DEMAND && demandNum != null -> PosCoreUtils.numberCounter(demandNum, retailDemand.date.getYear(), currentYear, isYearly)
        entityType == EntityType.SHIFT && shiftNum != null -> PosCoreUtils.numberCounter(shiftNum, retailShift.date.getYear(), currentYear, isYearly)
        entityType == EntityType.DRAWER_CASH_IN && cashInNum != null -> PosCoreUtils.numberCounter(cashInNum, retailCashIn.date.getYear(), currentYear, isYearly)
        entityType == EntityType.DRAWER_CASH_OUT && cashOutNum != null -> PosCoreUtils.numberCounter(cashOutNum, retailCashOut.date.getYear(), currentYear, isYearly)
        entityType == EntityType.SALES_RETURN && salesReturnNum != null -> PosCoreUtils.numberCounter(salesReturnNum, retailSalesReturn.date.getYear(), currentYear, isYearly)
        // No previous number stored for this type: start from the first one
        else -> "00001"
    }
}

/**
 * Builds a new formatter on each call, formats only the four-digit year and parses it back to Int.
 * A null receiver uses the current moment.
 */
private fun Date?.getYear(): Int {
    return SimpleDateFormat("yyyy").format(this ?: Date()).toInt()
}

/**
 * Properties without defaults, such as the six SettingsDateWrapper fields, codeValidationMode and
 * organization, must be supplied at construction. Only six properties are var, including syncDate
 * and operationNumbering.
 */
data class SettingsDB(
    var syncDate: Date? = null,
    val fiscalType: String? = null,
    val weightBarcodeSettings: WeightBarcodeSettings? = null,
    val discountEnable: Boolean = false,
    val discountSettings: DiscountSettings? = null,
    val allowedFreePrice: Boolean = true,
    val sellReserves: Boolean = false,
    val issueOrders: Boolean = false,
    val discountStrategy: String? = null,
    val controlShippingStock: Boolean = false,
    val retailStoreAddress: String? = null,
    val returnFromClosedShiftEnabled: Boolean,
    val retailStoreName: String? = null,
    val controlCashierChoice: Boolean = false,
    val retailDemand: SettingsDateWrapper,
    val retailShift: SettingsDateWrapper,
    val retailCashIn: SettingsDateWrapper,
    val retailCashOut: SettingsDateWrapper,
    val retailSalesReturn: SettingsDateWrapper,
    val retailAdvance: SettingsDateWrapper,
    val priceType: String? = null,
    val isPhonePriority: Boolean? = null,
    val alwaysPrintCheck: Boolean = false,
    var operationNumbering: String? = null,
    val allowCreateProducts: Boolean = false,
    val doValidateCodesInMinionMode: Boolean = false,
    val codeValidationMode: Settings.CodeValidationMode,
    val isOnlineDiscount: Boolean = false,

    val organization: Organization?,

    var sendError: Boolean = false,
    var defaultTaxSystem: TaxSystem = TaxSystem.FROM_KKM,
    var ordersTaxSystem: TaxSystem = TaxSystem.FROM_KKM,
    var isQrPaymentEnabled: Boolean = false,

    val doRequireFioToCreateCounterparty: Boolean,
    val doRequirePhoneToCreateCounterparty: Boolean,
    val doRequireEmailToCreateCounterparty: Boolean,
    val doRequireBirthDateToCreateCounterparty: Boolean,
    val doRequireSexToCreateCounterparty: Boolean,
    val doRequireDiscountCardNumberToCreateCounterparty: Boolean,

    val sendMarksToChestnyZnak: Boolean,
    val remoteCodeValidationMode: Settings.RemoteCodeValidationMode,
    val tobaccoMrpControlType: Settings.TobaccoMrpControlType,
    val sendMarksToChestnyZnakOnCloud: Boolean,

    val advancePayment: AdvancePayment,
    val chestnyAuth: String? = null,
    val chestnyUrl: String? = null,
    val chestnyLocalValidationMode: Settings.ChestnyLocalValidationMode,
)
