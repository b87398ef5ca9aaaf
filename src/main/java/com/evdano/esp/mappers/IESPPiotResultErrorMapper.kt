/*
 * Contract for mapping code-check failures to a validation result for the given mark, whether the
 * failure is a thrown Throwable or a V1 or V2 error body.
 */
package com.evdano.esp.mappers

import com.evdano.api.models.MarkingCodeValidationResult
import com.evdano.esp.models.ESPPiotResultTOV1
import com.evdano.esp.models.ESPPiotResultTOV2

interface IESPPiotResultErrorMapper {
    fun mapThrowable(mark: String, t: Throwable): MarkingCodeValidationResult
    fun mapErrorV1(mark: String, error: ESPPiotResultTOV1.Error): MarkingCodeValidationResult
    fun mapErrorV2(mark: String, error: ESPPiotResultTOV2.Error): MarkingCodeValidationResult
}
