/*
 * Copies company settings into the company settings repository, turning string codes into a
 * discount strategy and a yearly numbering flag.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.CompanySettings
import com.evdano.mobile.domain.DiscountStrategy
import com.evdano.mobile.settings.remote.ICompanySettingsRepo

import javax.inject.Inject

class SaveCompanySettingsUCNew @Inject constructor(
    private val companySettingsRepo: ICompanySettingsRepo
) : ISaveCompanySettingsUCNew {
    override suspend fun execute(
        companySettings: CompanySettings,
        isFromDownloadSettingsUC: Boolean
    ) {
        companySettingsRepo.apply {
            // Currency is overwritten only on the download path; other callers keep the stored
            // value.
            if (isFromDownloadSettingsUC) {
                accountCurrency = companySettings.accountCurrency
            }
            discountStrategy = (
                if (companySettings.discountStrategy == "bySum") {
                    DiscountStrategy.BY_SUM
                } else {
                    DiscountStrategy.BY_PRIORITY
                }
            )
            // True only for the exact string "YEARLY".
            isOperationNumberingYearly = companySettings.operationNumbering == "YEARLY"
            // A null here throws NullPointerException after the earlier fields have already been
            // written.
            isUsingWeightBarcodes = companySettings.isWeightBarcodes!!
            weightBarcodePrefix = companySettings.weightBarcodePrefix!!
        }
    }
}
