/*
 * Records one code-check request and its response as the single shown subtype of a sealed
 * hierarchy. All keeps the URL, numeric response code and raw request and response JSON. The older
 * structured request and response objects and ValidationType are deprecated in favour of the JSON
 * strings and RequestType. @Keep stops code shrinking from removing or renaming these classes, so
 * reflection can still reach them.
 */
package com.evdano.mobile.domain

import androidx.annotation.Keep
import java.util.Date

/**
 * Sealed, so a when over it can be exhaustive without an else branch.
 */
@Keep
sealed class ChestnyCodeValidationFail {

    @Deprecated("send requestType")
    enum class ValidationType { ONLINE, OFFLINE }

    enum class RequestType {
        PIOT_ESP_CODES_CHECK, CALRERA_CODES_CHECK, MARKS_CODES_CHECK_LOCAL_MODULE
    }

    /**
     * validationType is deprecated but has no default, so callers must still pass it. An omitted
     * requestType is recorded as CALRERA_CODES_CHECK, and an omitted request holds an empty
     * cis stamped with the time of construction.
     */
    @Keep
    data class All(
            val id: Long?,
            val url: String,
            val responseCode: Int,
            val requestJson: String,
            val responseJson: String,
            @Deprecated("send requestJson")
            val request: ChestnyCodeValidationFail.All.ChestnyRequest = ChestnyCodeValidationFail.All.ChestnyRequest("", Date()),
            @Deprecated("send responseJson")
            val response: ChestnyCodeValidationFail.All.ChestnyResponse? = null,
            @Deprecated("send requestType")
            val validationType: ValidationType,
            val requestType: RequestType = RequestType.CALRERA_CODES_CHECK
    ) : ChestnyCodeValidationFail() {

        /**
         * Legacy structured request pairing a cis string with a timestamp, superseded by
         * requestJson.
         */
        @Keep
        @Deprecated("send requestJson")
        data class ChestnyRequest(
                val cis: String,
                val moment: Date
        )


        /**
         * Legacy structured response; only reqId and reqTimestamp are non-null, every other field
         * may be absent.
         */
        @Deprecated("send responseJson")
        @Keep
        data class ChestnyResponse(
                val code: Int?,
                val reqId: String,
                val inst: String?,
                val reqTimestamp: Long,
                val isBlocked: Boolean?,
                val description: String?,
                val printView: String?,
                val cis: String?,
                val gtin: String?
        )
    }
}
