/*
 * Maps a mark and a numeric error code to a NotValidated result, and can be implemented by a
 * lambda.
 */
package com.evdano.mobile.piot.uc.mapper

import com.evdano.mobile.piot.models.PiotResult

fun interface ICodesCheckErrorMapper {
    /**
     * @param code - код ошибки
     */
    fun map(mark: MarkString, code: Int): PiotResult.NotValidated
}
