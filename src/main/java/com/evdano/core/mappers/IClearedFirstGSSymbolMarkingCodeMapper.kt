/*
 * Declares the single string-to-string marking code mapping that ESPPIoT applies to every code
 * before building a request.
 */
package com.evdano.core.mappers

interface IClearedFirstGSSymbolMarkingCodeMapper {
    fun map(markingCode: String): String
}
