/*
 * Maps each tax system to a string for the online cash register service and a string for the API;
 * FROM_KKM has neither value.
 */
package com.evdano.mobile.domain

enum class TaxSystem  (val atolOnlineValue: String?, val apiValue: String?){
    OSN("osn", "GENERAL_TAX_SYSTEM"),
    USN_INCOME("usn_income","SIMPLIFIED_TAX_SYSTEM_INCOME"),
    USN_INCOME_OUTCOME("usn_income_outcome", "SIMPLIFIED_TAX_SYSTEM_INCOME_OUTCOME"),
    ESHN("esn", "UNIFIED_AGRICULTURAL_TAX"),
    ENVD("envd", "PRESUMPTIVE_TAX_SYSTEM"),
    PATENT("patent", "PATENT_BASED"),
    FROM_KKM(null, null);
}
