/*
 * Declares mutable company-wide settings: weight barcode prefix and usage, yearly operation
 * numbering, and a nullable discount strategy and account currency.
 */
package com.evdano.mobile.settings.remote

import com.evdano.mobile.domain.AccountCurrency
import com.evdano.mobile.domain.DiscountStrategy

interface ICompanySettingsRepo {
    var weightBarcodePrefix: String
    var isUsingWeightBarcodes: Boolean
    var isOperationNumberingYearly: Boolean
    var discountStrategy: DiscountStrategy?
    var accountCurrency: AccountCurrency?
}
