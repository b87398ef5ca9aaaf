/*
 * Does the same SDK-to-app conversion as PiotResultMapper, but for the com.evdano.api result
 * models. Validated results keep request id, timestamp, inst and ver and get their validation type
 * mapped by name. The mark goes through the private overload.
 */
package com.evdano.mobile.pos.piot

import com.evdano.api.models.CisStatus
import com.evdano.api.models.MarkingCode
import com.evdano.api.models.MarkingCodeValidationResult
import com.evdano.api.models.ValidationType
import com.evdano.mobile.piot.models.PiotCisStatus
import com.evdano.mobile.piot.models.PiotMarkingCodeValidationResult
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.piot.models.PiotValidationType
import javax.inject.Inject

/**
 * SDK -> MPOS (обратно идут обрабатываемые сущности MPOS)
 */
class PiotSDKResultMapper @Inject constructor() {

    /**
     * Same conversion for the com.evdano.api models, except that NotValidated carries no
     * validation type here, so that branch always gets null.
     */
    fun toDomain(piotModel: MarkingCodeValidationResult): PiotResult {
        return when(piotModel) {
            is MarkingCodeValidationResult.NotValidated -> PiotResult.NotValidated(
                mark = toDomain(piotModel.mark),
                piotValidationType = null
            )
            is MarkingCodeValidationResult.Validated -> PiotResult.Validated(
                mark = toDomain(piotModel.mark),
                reqId = piotModel.reqId,
                reqTimestamp = piotModel.reqTimestamp,
                piotValidationType = when(piotModel.validationType) {
                    // A new ValidationType constant breaks compilation here until it is mapped.
                    ValidationType.ONLINE -> PiotValidationType.ONLINE
                    ValidationType.OFFLINE -> PiotValidationType.OFFLINE
                },
                inst = piotModel.inst,
                ver = piotModel.ver
            )
        }
    }

    /**
     * The api CisStatus has four constants and no EMERGENCY_MODE, so that PiotCisStatus never
     * comes out of this mapper. ProductInfo gets only the minimum price, parsed with
     * toBigDecimalOrNull so that a non-numeric string yields null. Quantity is left to its
     * default.
     */
    private fun toDomain(piotModel: MarkingCode): PiotMarkingCodeValidationResult {
        return PiotMarkingCodeValidationResult(
            cis = piotModel.cis,
            piotCisStatus = when(piotModel.cisStatus) {
                CisStatus.OK -> PiotCisStatus.OK
                CisStatus.INVALID -> PiotCisStatus.INVALID
                CisStatus.UNKNOWN -> PiotCisStatus.UNKNOWN
                CisStatus.DENY_SALE -> PiotCisStatus.DENY_SALE
            },
            description = piotModel.description,
            productInfo = PiotMarkingCodeValidationResult.ProductInfo(
                minPrice = piotModel.productInfo.minPrice?.toBigDecimalOrNull(),
            )
        )
    }
}
