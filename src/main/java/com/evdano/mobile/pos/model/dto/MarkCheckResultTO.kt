package com.evdano.mobile.pos.model.dto

import com.google.gson.annotations.SerializedName

/**
 * @property cis КИ, проверка которого изменилась.
 * @property cisStatus Полученный статус КИ.
 * @property description Комментарий к статусу.
 */
data class MarkCheckResultTO(
        @SerializedName("cis")
        val cis: String,
        @SerializedName("cisStatus")
        val cisStatus: String,
        @SerializedName("description")
        val description: String?,
)
