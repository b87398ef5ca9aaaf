/*
 * Maps an online marks-check response to its domain list. Each mark's code, status and description
 * are copied one to one, and the request timestamp becomes a string.
 */
package com.evdano.pos.components.piot.mappers

import com.evdano.pos.components.piot.dto.MarksCheckResultListTO
import com.evdano.pos.components.piot.models.MarkCheckResult
import com.evdano.pos.components.piot.models.MarksCheckResultList

internal class PiotOnlineMapper {
    fun toDomain(response: MarksCheckResultListTO): MarksCheckResultList {
        return MarksCheckResultList(
            marks = response.marks.map {
                // map keeps the marks in the order the response gives them.
                MarkCheckResult(
                    cis = it.cis,
                    cisStatus = it.cisStatus,
                    description = it.description
                )
            },
            reqId = response.reqId,
            reqTimestamp = response.reqTimestamp.toString()
        )
    }
}
