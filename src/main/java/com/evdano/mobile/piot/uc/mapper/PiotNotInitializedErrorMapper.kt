/*
 * Builds the result for a check that hit the not-initialized case. The mark gets DENY_SALE with
 * the not-initialized text, no minimum price and no validation type. Only the mark is carried into
 * the result, so every call yields the same status and description.
 */
package com.evdano.mobile.piot.uc.mapper

import com.evdano.mobile.piot.models.EspAidlResponse
import com.evdano.mobile.piot.models.PiotCisStatus
import com.evdano.mobile.piot.models.PiotMarkingCodeValidationResult
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.shared_marking_piot.api_impl.R

import javax.inject.Inject

class PiotNotInitializedErrorMapper @Inject constructor(
    private val resourceDelegate: IPojoResourceDelegate,
) : IPiotNotInitializedErrorMapper {

    override fun map(
        mark: MarkString,
        response: EspAidlResponse.PiotNotInitialized,
    ): PiotResult.NotValidated {
        return PiotResult.NotValidated(
            mark = PiotMarkingCodeValidationResult(
                cis = mark,
                piotCisStatus = PiotCisStatus.DENY_SALE,
                // ТС ПИОТ не инициализирован
                description = resourceDelegate.getString(R.string.marking_piot_ts_piot_not_initialized_error),
                productInfo = PiotMarkingCodeValidationResult.ProductInfo(minPrice = null)
            ),
            piotValidationType = null
        )
    }
}
