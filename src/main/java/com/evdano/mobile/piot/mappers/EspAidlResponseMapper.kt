/*
 * Builds a ChestnyCodeValidationFail record from an ESP codes-check request and the outcome of the
 * AIDL call. The public method serializes the request with Gson once, then passes it to a private
 * builder chosen by the response kind. Each builder fills the same All record with the fixed URL
 * and request type. The builders differ only in response code, response body and validation type.
 */
package com.evdano.mobile.piot.mappers

import com.google.gson.Gson
import com.evdano.mobile.domain.ChestnyCodeValidationFail
import com.evdano.mobile.domain.ChestnyCodeValidationFail.RequestType
import com.evdano.mobile.domain.ChestnyCodeValidationFail.ValidationType.OFFLINE
import com.evdano.mobile.domain.ChestnyCodeValidationFail.ValidationType.ONLINE
import com.evdano.mobile.piot.models.EspAidlResponse
import javax.inject.Inject
import ru.esp.esm.api.model.CodesCheckRequest
import ru.esp.esm.api.model.CodesCheckResponse

class EspAidlResponseMapper @Inject constructor(
        private val gson: Gson
) {

    fun toChestnyCodeValidationFail(request: CodesCheckRequest, result: EspAidlResponse<CodesCheckResponse>) : ChestnyCodeValidationFail {
        // If serialization throws or returns null, the request string is left empty and the
        // mapping still goes on.
        val requestJson = runCatching { gson.toJson(request) }.getOrNull() ?: ""
        return when (result) {
            is EspAidlResponse.Success -> successToChestnyCodeValidationFail(requestJson, result)

            is EspAidlResponse.Error -> failToChestnyCodeValidationFail(requestJson, result)

            EspAidlResponse.PiotNotInitialized -> notInitializedToChestnyCodeValidationFail(requestJson)
        }
    }

    /**
     * Only this branch can report ONLINE, chosen by the response's isCheckedOffline flag; the
     * response body is re-serialized, or left empty if that fails.
     */
    private fun successToChestnyCodeValidationFail(requestJson: String, successResult: EspAidlResponse.Success<CodesCheckResponse>) = ChestnyCodeValidationFail.All(
            null,
            url = URL,
            responseCode = successResult.response.code,
            requestJson = requestJson,
            responseJson = runCatching { gson.toJson(successResult.response) }.getOrNull() ?: "",
            validationType = if (successResult.response.isCheckedOffline) OFFLINE else ONLINE,
            requestType = RequestType.PIOT_ESP_CODES_CHECK

    )

    /**
     * Errors are always recorded as offline, with the error message, or an empty string, as the
     * response body.
     */
    private fun failToChestnyCodeValidationFail(requestJson: String, failedResult: EspAidlResponse.Error) = ChestnyCodeValidationFail.All(
            null,
            url = URL,
            responseCode = failedResult.code,
            requestJson = requestJson,
            responseJson = failedResult.message ?: "",
            validationType = OFFLINE,
            requestType = RequestType.PIOT_ESP_CODES_CHECK
    )

    /**
     * Response code 0 and the fixed marker body identify the uninitialized case in the record.
     */
    private fun notInitializedToChestnyCodeValidationFail(requestJson: String) = ChestnyCodeValidationFail.All(
            null,
            url = URL,
            responseCode = 0,
            requestJson = requestJson,
            responseJson = NOT_INITIALIZED_RESPONSE,
            validationType = OFFLINE,
            requestType = RequestType.PIOT_ESP_CODES_CHECK
    )

    companion object {
        private const val URL = "checkMarks"
        private const val NOT_INITIALIZED_RESPONSE = "PiotNotInitialized"
    }
}
