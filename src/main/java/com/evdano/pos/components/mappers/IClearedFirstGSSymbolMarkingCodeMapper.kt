/*
 * Contract for stripping a leading separator from a marking code.
 */
package com.evdano.pos.components.mappers

interface IClearedFirstGSSymbolMarkingCodeMapper {
    fun map(markingCode: String): String
}
