/*
 * Groups the base date, name, number and type of a correction; all four are non-null strings,
 * three mapped to snake_case keys.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection

import com.google.gson.annotations.SerializedName

data class CorrectionInfoTO(
    @SerializedName("base_date")
    val baseDate: String,
    @SerializedName("base_name")
    val baseName: String,
    @SerializedName("base_number")
    val baseNumber: String,
    val type: String
)
