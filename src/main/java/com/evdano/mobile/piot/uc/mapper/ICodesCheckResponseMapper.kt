package com.evdano.mobile.piot.uc.mapper

import com.evdano.mobile.piot.models.ICodesResponse
import com.evdano.mobile.piot.models.PiotResult

/**
 * One result is produced per code inside each response, not per response.
 */
interface ICodesCheckResponseMapper {
    /**
     * @param codesResponse - список ответов от ТС ПИОТ
     * @param inn - ИНН организации, может быть null
     */
    fun mapCodesResponse(codesResponse: List<ICodesResponse>, inn: String?): List<PiotResult>
}
