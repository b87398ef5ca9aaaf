/*
 * Converts a company settings transfer object into the domain CompanySettings. The discount,
 * weight-barcode and numbering fields are copied unchanged, and the currency's code and ISO code
 * are wrapped into an AccountCurrency.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.AccountCurrency
import com.evdano.mobile.domain.CompanySettings
import com.evdano.mobile.pos.model.dto.CompanySettingsTO
import javax.inject.Inject

class CompanySettingsDomainTOMapper @Inject constructor() {

    fun toDomain(to: CompanySettingsTO) = CompanySettings(
            accountCurrency = AccountCurrency(to.currency.code, to.currency.isoCode),
            discountStrategy = to.discountStrategy,
            isWeightBarcodes = to.isWeightBarcodes,
            weightBarcodePrefix = to.weightBarcodePrefix,
            operationNumbering = to.operationNumbering
    )

}
