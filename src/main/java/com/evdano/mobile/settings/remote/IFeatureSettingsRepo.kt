/*
 * Declares read-write on/off switches for optional features such as expense receipts, cashier
 * lists, gift cards, orders and QR payment.
 */
package com.evdano.mobile.settings.remote

interface IFeatureSettingsRepo {
    var isExpenseReceiptEnabled: Boolean
    var isListOfCashiersEnabled: Boolean
    var isAdvancePaymentEnabled: Boolean
    var isDebtPaymentEnabled: Boolean
    var areGiftCardsEnabled: Boolean
    var isProductCreationEnabled: Boolean
    var areOrdersEnabled: Boolean
    var isQrPaymentEnabled: Boolean
}
