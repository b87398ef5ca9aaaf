/*
 * Holds one retail point's settings as a single immutable value: its identity and version, nested
 * transfer objects for cashiers, organization, warehouse, acquirer, fiscal and marking setup, and
 * flags that switch sale features and required customer fields on or off.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

/**
 * Every property is nullable except advancePaymentEnabled, offlineSaleMode and giftCardsEnabled,
 * so those three must be supplied whenever an instance is built. Being a data class, equality and
 * copy cover all properties. No ranges are checked, so discountMaxPercent accepts any Int. Cash is
 * a BigDecimal, which keeps amounts exact in decimal.
 */
data class RetailStoreTO(
    val meta: MetaTO?,
    val id: String?,
    val version: Int?,
    val updated: String?,
    val name: String?,
    val address: String?,
    val externalCode: String?,
    val controlShippingStock: Boolean?,
    val controlCashierChoice: Boolean?,
    val discountEnable: Boolean?,
    val discountMaxPercent: Int?,
    val priceType: String?,
    val authTokenAttached: Boolean?,
    val cashiers: CashiersTO?,
    val organization: OrganizationTO?,
    val markingSellingMode: String?,
    val store: StoreTO?,
    val acquire: CounterpartyTO?,
    val lastOperationNames: List<LastOperationNameTO>?,
    val egaisEnabled: Boolean?,
    val frNumber: String?,
    val returnFromClosedShiftEnabled: Boolean?,
    val alwaysPrintCheck: Boolean?,
    val issueOrders: Boolean?,
    val sellReserves: Boolean?,
    val cash: BigDecimal?,
    val allowCustomPrice: Boolean?,
    val allowCreateProducts: Boolean?,
    val isOnlineDiscount: Boolean?,
    val isPhonePriority: Boolean?,
    val fiscalType: FiscalTypeTO?,
    val sendMarksForCheck: Boolean?,
    val defaultTaxSystem: String?,
    val orderTaxSystem: String?,
    val qrPayEnabled: Boolean?,
    val qrAcquire: MetaTO?,
    val requiredFio: Boolean?,
    val requiredPhone: Boolean?,
    val requiredEmail: Boolean?,
    val requiredBirthdate: Boolean?,
    val requiredSex: Boolean?,
    val requiredDiscountCardNumber: Boolean?,
    val sendMarksToChestnyZnak: Boolean?,
    val marksCheckMode: String?,
    val tobaccoMrcControlType: String?,
    val sendMarksToChestnyZnakOnCloud: Boolean?,
    val advancePaymentEnabled: Boolean,
    val offlineSaleMode: String,
    val localModuleSettings: ChestnyLocalModuleSettingsTO?,
    val giftCardsEnabled: Boolean,
    val markingEnabled: Boolean?,
    val piotSettings: PiotSettingsTO?,
    val debtPaymentEnabled: Boolean?,
    val allowExpenseReceipt: Boolean?
)
