package com.evdano.mobile.components.kkm.atol.json.dto

/**
 * Holds industry info; only industryAttribute must be supplied, the other fields have defaults.
 */
data class IndustryInfoTO(

    val date: String = "2023.11.21",
    val fois: String = "030",
    val number: String = "1944",
    val industryAttribute: String

)
