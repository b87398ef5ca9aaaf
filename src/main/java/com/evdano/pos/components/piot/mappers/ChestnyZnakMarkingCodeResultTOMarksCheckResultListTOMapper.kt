/*
 * Turns a whole check response into a list result by delegating each code to the per-code mapper.
 * It can also build a list in which every given mark is reported as unchecked.
 */
package com.evdano.pos.components.piot.mappers

import com.evdano.pos.components.piot.dto.ChestnyZnakMarkingCodeResultTO
import com.evdano.pos.components.piot.dto.CisStatus
import com.evdano.pos.components.piot.dto.MarkCheckResultTO
import com.evdano.pos.components.piot.dto.MarksCheckResultListTO
import com.evdano.pos.components.piot.dto.ProductInfoOnline

class ChestnyZnakMarkingCodeResultTOMarksCheckResultListTOMapper(
    private val codeMapper: ChestnyZnakMarkingResultTOMarkCheckResultTOMapper
) : IChestnyZnakMarkingCodeResultTOMarksCheckResultListTOMapper {
    /**
     * Codes keep their response order. Each code is judged against the batch's single reqTimestamp
     * rather than a per-code time, and inn is passed through unchanged.
     */
    override fun map(result: ChestnyZnakMarkingCodeResultTO, inn: String?): MarksCheckResultListTO {
        return MarksCheckResultListTO(
            result.codes.map { codeMapper.map(it, result.reqTimestamp, inn) },
            result.reqId,
            result.reqTimestamp
        )
    }

    /**
     * Every input string becomes a result with UNKNOWN status, a fixed description and a
     * ProductInfoOnline with no price or quantity. An empty list gives an empty marks list.
     */
    fun makeNotCheckedResultFor(marks: List<String>): MarksCheckResultListTO {
        return MarksCheckResultListTO(
            marks = marks.map {
                MarkCheckResultTO(
                    cis = it,
                    cisStatus = CisStatus.UNKNOWN,
                    description = "Не удалось проверить код",
                    productInfo = ProductInfoOnline(null, null)
                )
            },
            reqId = "",
            reqTimestamp = 1
        )
    }
}
