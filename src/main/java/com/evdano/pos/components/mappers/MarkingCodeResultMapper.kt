/*
 * Converts PIOT check responses into a MarkingCodeValidationResult for one scanned mark. Both
 * paths pick the first response entry whose cis occurs as a substring of the mark, so the scanned
 * mark may be longer than the cis. Online entries have their status enum translated. Offline
 * entries become OK or INVALID according to isBlocked. With no match, the online path still
 * returns Validated with UNKNOWN status, while the offline path returns makeOfflineUnknownResult.
 */
package com.evdano.pos.components.mappers

import com.evdano.pos.components.models.CisStatus
import com.evdano.pos.components.models.MarkingCode
import com.evdano.pos.components.models.MarkingCodeValidationResult
import com.evdano.pos.components.models.ProductInfo
import com.evdano.pos.components.models.ValidationType
import com.evdano.pos.components.piot.dto.MarkCheckResultTO
import com.evdano.pos.components.piot.dto.MarksCheckResultListTO
import com.evdano.pos.components.piot.models.PiotOfflineValidationResult

class MarkingCodeResultMapper : IMarkingCodeResultMapper {

    override fun mapOnlineResult(
        mark: String,
        online: MarksCheckResultListTO
    ): MarkingCodeValidationResult {
        // The online timestamp is stringified to fit the result type, and inst and ver stay null
        // because this response carries neither.
        return MarkingCodeValidationResult.Validated(
            mark = mapMarksOnline(mark, online.marks),
            reqId = online.reqId,
            reqTimestamp = online.reqTimestamp.toString(),
            validationType = ValidationType.ONLINE,
            inst = null,
            ver = null
        )
    }

    private fun mapMarksOnline(mark: String, marks: List<MarkCheckResultTO>): MarkingCode {
        // Matching is by containment, and list order decides ties: cis "0104601" matches mark
        // "0104601XYZ".
        val cisInformation = marks.firstOrNull {
            it.cis in mark
        }
        // A missing match is reported as a Validated result with UNKNOWN status and empty product
        // info, not as a failure.
        if (cisInformation == null) {
            return MarkingCode(
                cisStatus = CisStatus.UNKNOWN,
                cis = mark,
                description = "Mark not found in online results",
                productInfo = ProductInfo(
                    minPrice = null,
                    quantity = null
                )
            )
        }
        // This when is exhaustive over the DTO enum, so adding a DTO status breaks compilation
        // until it is mapped here.
        val status = when(cisInformation.cisStatus) {
            com.evdano.pos.components.piot.dto.CisStatus.OK -> CisStatus.OK
            com.evdano.pos.components.piot.dto.CisStatus.INVALID -> CisStatus.INVALID
            com.evdano.pos.components.piot.dto.CisStatus.UNKNOWN -> CisStatus.UNKNOWN
        }

        // The result carries the full scanned mark rather than the matched cis.
        return MarkingCode(
            mark,
            status,
            cisInformation.description,
            ProductInfo(
                minPrice = cisInformation.productInfo.minPrice,
                quantity = cisInformation.productInfo.quantity
            )
        )
    }

    override fun mapOfflineResult(
        mark: String,
        offline: List<PiotOfflineValidationResult>
    ): MarkingCodeValidationResult {
        // Non-Validated entries are skipped, and the first matching Validated entry returns
        // immediately, so later matches are ignored.
        offline.forEach {
            if (it is PiotOfflineValidationResult.Validated) {
                if (isEqualMarkingCode(it, mark)) {
                    // isBlocked drives both the status and the description, and quantity is null
                    // because the offline result supplies only mrp.
                    return MarkingCodeValidationResult.Validated(
                        mark = MarkingCode(
                            mark,
                            if(it.isBlocked) CisStatus.INVALID else CisStatus.OK,
                            if(it.isBlocked) BLOCKED_DESCRIPTION else SUCCESS_DESCRIPTION,
                            ProductInfo(
                                minPrice = it.mrp,
                                quantity = null
                            )
                        ),
                        reqId = it.reqId,
                        reqTimestamp = it.reqTimestamp,
                        validationType = ValidationType.OFFLINE,
                        inst = it.inst,
                        ver = it.ver
                    )
                }
            }
        }
        // Reached when the list is empty or no Validated entry matches.
        return MarkingCodeValidationResult.makeOfflineUnknownResult(mark)
    }

    /**
     * Despite its name, this tests whether the cis is contained in the mark, not whether the two
     * are equal.
     */
    private fun isEqualMarkingCode(
        cisFromOfflineValidationResult: PiotOfflineValidationResult.Validated,
        mark: String
    ) = cisFromOfflineValidationResult.cis in mark

    companion object {
        const val BLOCKED_DESCRIPTION = "Розничная продажа товара заблокирована по решению органа государственной власти"
        const val SUCCESS_DESCRIPTION = "Проверка успешна"
    }
}
