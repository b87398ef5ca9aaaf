/*
 * Holds one failed tracking-code validation for a retail store: the URL called, the response code,
 * the raw request and response JSON, and a request type. The structured request, the nullable
 * response and the validation type are deprecated in favour of the JSON strings and requestType,
 * and _id starts at 0.
 */
package com.evdano.mobile.api_impl.database.entities.trackingcodevalidation

class ChestnyLocalTrackingCodeValidationFailLogRoom(
        val retailStoreId: String,
        var _id: Long = 0L,
        val url: String,
        val responseCode: Int,
        val requestJson: String,
        val responseJson: String,
        @Deprecated("send requestJson")
        var request: ChestnyRequestRoom,
        @Deprecated("send responseJson")
        var response: ChestnyResponseRoom?,
        @Deprecated("send requestType")
        var validationType: ChestnyValidationTypeRoom,
        val requestType: RequestTypeRoom
) {
    /**
     * Each FIELD_ value spells its property's name, so renaming a property means updating its
     * constant too.
     */
    companion object {
        const val NAME = "ChestnyLocalTrackingCodeValidationFailLog"
        const val FIELD_URL = "url"
        const val FIELD_RESPONSE_CODE = "responseCode"
        const val FIELD_REQUEST_JSON = "requestJson"
        const val FIELD_RESPONSE_JSON = "responseJson"
        const val FIELD_VALIDATION_TYPE = "validationType"
        const val FIELD_REQUEST_TYPE = "requestType"
    }
}
