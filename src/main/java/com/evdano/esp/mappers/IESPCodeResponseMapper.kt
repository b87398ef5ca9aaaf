/*
 * Contract for turning a list of code responses, with an optional inn, into validation results.
 */
package com.evdano.esp.mappers

import com.evdano.api.models.MarkingCodeValidationResult
import com.evdano.esp.models.ESPCodeResponseTO

interface IESPCodeResponseMapper {
    fun mapCodesResponse(
        codesResponse: List<ESPCodeResponseTO>,
        inn: String?
    ): List<MarkingCodeValidationResult>
}
