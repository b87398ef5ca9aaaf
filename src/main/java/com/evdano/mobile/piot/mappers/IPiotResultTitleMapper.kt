/*
 * Maps a possibly null PiotResult to an integer value.
 */
package com.evdano.mobile.piot.mappers

import com.evdano.mobile.piot.models.PiotResult

interface IPiotResultTitleMapper {
    fun map(piotResult: PiotResult?): Int
}
