package com.evdano.mobile.pos.model.dto

import com.google.gson.annotations.SerializedName

/**
 * @property marks Массив результатов проверки разных КИ.
 * @property reqId Идентификатор запроса проверки КИ.
 * @property reqTimestamp Время выполнения запроса.
 */
data class MarksCheckResultListTO(
        @SerializedName("marks")
        val marks: List<MarkCheckResultTO>,
        @SerializedName("reqId")
        val reqId: String?,
        @SerializedName("reqTimestamp")
        val reqTimestamp: Long?,
)
