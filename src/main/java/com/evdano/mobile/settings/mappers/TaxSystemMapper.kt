/*
 * Turns a tax-system string from an API into the domain TaxSystem.
 */
package com.evdano.mobile.settings.mappers

import com.evdano.mobile.domain.TaxSystem
import javax.inject.Inject

class TaxSystemMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive; null or any unlisted value, such as
     * "general_tax_system" in lower case, yields FROM_KKM.
     */
    fun fromApi(apiValue: String?): TaxSystem =
        when (apiValue) {
            "UNIFIED_AGRICULTURAL_TAX" -> TaxSystem.ESHN
            "SIMPLIFIED_TAX_SYSTEM_INCOME" -> TaxSystem.USN_INCOME
            "PATENT_BASED" -> TaxSystem.PATENT
            "PRESUMPTIVE_TAX_SYSTEM" -> TaxSystem.ENVD
            "SIMPLIFIED_TAX_SYSTEM_INCOME_OUTCOME" -> TaxSystem.USN_INCOME_OUTCOME
            "GENERAL_TAX_SYSTEM" -> TaxSystem.OSN
            else -> TaxSystem.FROM_KKM
        }
}
