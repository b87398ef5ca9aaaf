/*
 * Holds a store's settings as one immutable value built from the nested domain types it
 * references, with no behaviour of its own; any change means building a new instance, for example
 * with copy.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

/**
 * None of the parameters has a default, so every constructor call must pass all of them. Only
 * advancePaymentEnabled, offlineSaleMode and giftCardsEnabled reject null. The generated equals
 * compares cash with BigDecimal.equals, which also compares scale, so 1.0 and 1.00 make two
 * instances unequal. String fields such as offlineSaleMode and marksCheckMode are stored as given,
 * without any check here.
 */
data class StoreSettings(
    val meta: BaseId?,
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
    val cashiers: List<Cashier>?,
    val organization: Organisation?,
    val markingSellingMode: String?,
    val store: Store?,
    val acquire: Counterparty?,
    val lastOperationNames: List<LastOperationName>?,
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
    val fiscalType: FiscalType?,
    val sendMarksForCheck: Boolean?,
    val defaultTaxSystem: String?,
    val orderTaxSystem: String?,
    val qrPayEnabled: Boolean?,
    val qrAcquire: BaseId?,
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
    val localModuleSettings: ChestnyLocalModuleSettings?,
    val giftCardsEnabled: Boolean,
    val markingEnabled: Boolean?,
    val piotSettings: PiotSettings?,
    val isDebtPaymentEnabled: Boolean?,
    val isExpenseReceiptEnabled: Boolean?
)
