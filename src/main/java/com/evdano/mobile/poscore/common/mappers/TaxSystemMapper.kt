/*
 * Maps a tax system name received from the API to the TaxSystem enum.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.TaxSystem
import javax.inject.Inject

class TaxSystemMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive: null or an unlisted spelling such as "patent_based"
     * falls through to TaxSystem.FROM_KKM.
     */
    fun fromApi(apiValue: String?): TaxSystem {
        return when (apiValue) {
            "UNIFIED_AGRICULTURAL_TAX" -> TaxSystem.ESHN
            "SIMPLIFIED_TAX_SYSTEM_INCOME" -> TaxSystem.USN_INCOME
            "PATENT_BASED" -> TaxSystem.PATENT
            "PRESUMPTIVE_TAX_SYSTEM" -> TaxSystem.ENVD
            "SIMPLIFIED_TAX_SYSTEM_INCOME_OUTCOME" -> TaxSystem.USN_INCOME_OUTCOME
            "GENERAL_TAX_SYSTEM" -> TaxSystem.OSN
            else -> TaxSystem.FROM_KKM
        }
    }
}
