/*
 * Declares how the online and offline check results for one marking code are combined into a
 * single validation result.
 */
package com.evdano.pos.components.strategy

import com.evdano.pos.components.models.MarkingCodeValidationResult
import com.evdano.pos.components.piot.dto.MarksCheckResultListTO
import com.evdano.pos.components.piot.exceptions.PiotOnlineValidationThrowable
import com.evdano.pos.components.piot.PiotOfflineValidationThrowable
import com.evdano.pos.components.piot.models.PiotOfflineValidationResult
import com.evdano.pos.components.piot.models.PiotResult

interface ISelectResultStrategy {

    /**
     * offlineResult is nullable, and null stands for no offline check at all, which is distinct
     * from a Failure.
     */
    fun selectResultFrom(
        mark: String,
        onlineResult: PiotResult<MarksCheckResultListTO, PiotOnlineValidationThrowable>,
        offlineResult: PiotResult<List<PiotOfflineValidationResult>, PiotOfflineValidationThrowable>?
    ): MarkingCodeValidationResult
}
