/*
 * Contract for turning a whole check response into a list result, given an inn that may be null.
 */
package com.evdano.pos.components.piot.mappers

import com.evdano.pos.components.piot.dto.ChestnyZnakMarkingCodeResultTO
import com.evdano.pos.components.piot.dto.MarksCheckResultListTO

interface IChestnyZnakMarkingCodeResultTOMarksCheckResultListTOMapper {
    fun map(result: ChestnyZnakMarkingCodeResultTO, inn: String?): MarksCheckResultListTO
}
