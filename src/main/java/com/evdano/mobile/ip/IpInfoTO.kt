/*
 * JSON shape returned by the lookup service, parsed with Gson.
 */
package com.evdano.mobile.ip

import com.google.gson.annotations.SerializedName

data class IpInfoTO(

    val ip: String,

    val success: Boolean,

    @SerializedName("country_code")
    val countryCode: String
)
