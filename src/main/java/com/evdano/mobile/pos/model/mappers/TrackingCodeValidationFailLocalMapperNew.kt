/*
 * Turns one Chestny code validation failure into a MarksLogTO holding exactly one row. The URL,
 * response code, request JSON and response JSON are copied over. The method is always the POST
 * constant. The domain request type is mapped constant by constant to the TO enum and stored as
 * that enum's name string. No state is kept.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.ChestnyCodeValidationFail
import com.evdano.mobile.pos.model.dto.MarksLogRequestTypeTO
import com.evdano.mobile.pos.model.dto.MarksLogTO
import com.evdano.mobile.pos.model.dto.MarksLogTORow

import javax.inject.Inject

class TrackingCodeValidationFailLocalMapperNew @Inject constructor() {


    /**
     * The when has no else branch, so each of the three request types needs its own mapping. A new
     * domain constant fails compilation until one is added here.
     */
    fun toTONew(domain: ChestnyCodeValidationFail.All): MarksLogTO =
        MarksLogTO(
            rows = mutableListOf(
                MarksLogTORow(
                    url = domain.url,
                    method = METHOD,
                    code = domain.responseCode,
                    request = domain.requestJson,
                    response = domain.responseJson,
                    requestType = when (domain.requestType) {
                        ChestnyCodeValidationFail.RequestType.PIOT_ESP_CODES_CHECK -> MarksLogRequestTypeTO.PIOT_ESP_CODES_CHECK
                        ChestnyCodeValidationFail.RequestType.CALRERA_CODES_CHECK -> MarksLogRequestTypeTO.CALRERA_CODES_CHECK
                        ChestnyCodeValidationFail.RequestType.MARKS_CODES_CHECK_LOCAL_MODULE -> MarksLogRequestTypeTO.MARKS_CODES_CHECK_LOCAL_MODULE
                    }.name
                )
            )
        )

    companion object {
        // Every row this mapper produces records this method, whatever the failed request actually
        // used.
        private const val METHOD = "POST"
    }
}
