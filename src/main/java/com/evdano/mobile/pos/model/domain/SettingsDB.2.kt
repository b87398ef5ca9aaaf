package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.pos.model.Settings
import com.evdano.mobile.poscore.model.TaxSystem
import java.util.Date

/**
 * Every parameter without a default (the six date wrappers, validation modes, organization,
 * counterparty requirements, advancePayment) must be passed by each caller. The var fields can
 * change after construction, and because equals and hashCode cover them, changing one alters the
 * instance's hash. allowedFreePrice defaults to true, unlike the other flags. isPhonePriority can
 * be null, which is distinct from false. Both tax systems default to FROM_KKM.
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
