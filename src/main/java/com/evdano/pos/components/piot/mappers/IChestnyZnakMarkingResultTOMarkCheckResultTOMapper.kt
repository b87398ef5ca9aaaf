/*
 * Contract for mapping one code to a result, given the batch request timestamp and an inn that may
 * be null.
 */
package com.evdano.pos.components.piot.mappers

import com.evdano.pos.components.piot.dto.ChestnyZnakMarkingCodeTO
import com.evdano.pos.components.piot.dto.MarkCheckResultTO

interface IChestnyZnakMarkingResultTOMarkCheckResultTOMapper {
    fun map(code: ChestnyZnakMarkingCodeTO, reqTimestamp: Long, inn: String?): MarkCheckResultTO
}
