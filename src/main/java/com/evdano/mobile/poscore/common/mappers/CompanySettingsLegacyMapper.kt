/*
 * Copies the company-level discount strategy, weight-barcode prefix and flag, and operation
 * numbering onto an existing SettingsRealm in place, and returns nothing.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.CompanySettings
import com.evdano.mobile.poscore.model.SettingsRealm
import com.evdano.mobile.poscore.model.WeightBarcodeSettingsRealm

import javax.inject.Inject

class CompanySettingsLegacyMapper @Inject constructor() {

    fun apply(settings: SettingsRealm, companySettings: CompanySettings) {
        settings.discountStrategy = companySettings.discountStrategy
        // A null prefix or a null weight-barcode flag throws here.
        settings.weightBarcodeSettings = WeightBarcodeSettingsRealm(
                companySettings.weightBarcodePrefix!!, companySettings.isWeightBarcodes!!)
        settings.operationNumbering = companySettings.operationNumbering
    }
}
