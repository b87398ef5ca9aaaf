/*
 * Gson-mapped configuration: JSON key marking__ru fills markingRu, while onlineFiscalization is
 * kept as a raw JsonElement, not an OnlineFiscalization.
 */
package com.evdano.mobile.pos.model.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ConfigurationTO(
    @SerializedName("marking__ru") val markingRu: MarkingRu?,
    @SerializedName("onlineFiscalization") val onlineFiscalization: JsonElement? = null
) {

    /**
     * Non-null Boolean field, so Gson leaves it false when the key is absent.
     */
    data class MarkingRu(
        val active: Boolean
    )

    data class OnlineFiscalization(
        @SerializedName("active") val active: Boolean?,
        @SerializedName("name") val name: String?,
        @SerializedName("availablePaymentTypes") val availablePaymentTypes: List<String>?,
    )

}
