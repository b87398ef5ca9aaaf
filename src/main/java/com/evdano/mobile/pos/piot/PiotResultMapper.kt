package com.evdano.mobile.pos.piot

import com.evdano.mobile.piot.models.PiotCisStatus
import com.evdano.mobile.piot.models.PiotMarkingCodeValidationResult
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.piot.models.PiotValidationType
import com.evdano.pos.components.models.CisStatus
import com.evdano.pos.components.models.MarkingCode
import com.evdano.pos.components.models.MarkingCodeValidationResult
import com.evdano.pos.components.models.ValidationType
import javax.inject.Inject

/**
 * SDK -> MPOS (обратно идут обрабатываемые сущности MPOS)
 */
class PiotResultMapper @Inject constructor() {

    fun toDomain(piotModel: MarkingCodeValidationResult): PiotResult {
        return when(piotModel) {
            is MarkingCodeValidationResult.NotValidated -> PiotResult.NotValidated(
                mark = toDomain(piotModel.mark),
                piotValidationType = when(piotModel.validationType) {
                    // Both branches map the validation type the same way, so a new ValidationType
                    // constant must be added to each.
                    ValidationType.ONLINE -> PiotValidationType.ONLINE
                    ValidationType.OFFLINE -> PiotValidationType.OFFLINE
                }
            )
            is MarkingCodeValidationResult.Validated -> PiotResult.Validated(
                mark = toDomain(piotModel.mark),
                reqId = piotModel.reqId,
                reqTimestamp = piotModel.reqTimestamp,
                piotValidationType = when(piotModel.validationType) {
                    ValidationType.ONLINE -> PiotValidationType.ONLINE
                    ValidationType.OFFLINE -> PiotValidationType.OFFLINE
                },
                inst = piotModel.inst,
                ver = piotModel.ver
            )
        }
    }

    /**
     * Every CisStatus constant, EMERGENCY_MODE included, has a same-named PiotCisStatus. The
     * minimum price is parsed with toBigDecimalOrNull, so "12.50" becomes 12.50, while an empty or
     * non-numeric string becomes null rather than throwing. Quantity passes through as is.
     */
    private fun toDomain(piotModel: MarkingCode): PiotMarkingCodeValidationResult {
        return PiotMarkingCodeValidationResult(
            cis = piotModel.cis,
            piotCisStatus = when(piotModel.cisStatus) {
                CisStatus.OK -> PiotCisStatus.OK
                CisStatus.INVALID -> PiotCisStatus.INVALID
                CisStatus.UNKNOWN -> PiotCisStatus.UNKNOWN
                CisStatus.DENY_SALE -> PiotCisStatus.DENY_SALE
                CisStatus.EMERGENCY_MODE -> PiotCisStatus.EMERGENCY_MODE
            },
            description = piotModel.description,
            productInfo = PiotMarkingCodeValidationResult.ProductInfo(
                minPrice = piotModel.productInfo.minPrice?.toBigDecimalOrNull(),
                quantity = piotModel.productInfo.quantity
            )
        )
    }
}
