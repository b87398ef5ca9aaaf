/*
 * Contract that turns online or offline check responses into one MarkingCodeValidationResult for a
 * given scanned mark.
 */
package com.evdano.pos.components.mappers

import com.evdano.pos.components.models.MarkingCodeValidationResult
import com.evdano.pos.components.piot.dto.MarksCheckResultListTO
import com.evdano.pos.components.piot.models.PiotOfflineValidationResult

interface IMarkingCodeResultMapper {
    fun mapOnlineResult(mark: String, online: MarksCheckResultListTO): MarkingCodeValidationResult
    fun mapOfflineResult(mark: String, offline: List<PiotOfflineValidationResult>): MarkingCodeValidationResult
}
