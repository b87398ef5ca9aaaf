/*
 * Mutable company settings: currency is required, discount, weight-barcode and numbering options
 * may be null.
 */
package com.evdano.mobile.domain

import androidx.annotation.Keep

@Keep
class CompanySettings(
    var accountCurrency: AccountCurrency,
    var discountStrategy: String?,
    var isWeightBarcodes: Boolean?,
    var weightBarcodePrefix: String?,
    var operationNumbering: String?
)
