/*
 * Maps a mark and a not-initialized response to a NotValidated result.
 */
package com.evdano.mobile.piot.uc.mapper

import com.evdano.mobile.piot.models.EspAidlResponse
import com.evdano.mobile.piot.models.PiotResult

interface IPiotNotInitializedErrorMapper {
    fun map(mark: MarkString, response: EspAidlResponse.PiotNotInitialized): PiotResult.NotValidated
}
