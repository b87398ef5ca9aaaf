/*
 * Strips one leading GS separator from a marking code; codes without it pass through unchanged,
 * and only the first GS is removed.
 */
package com.evdano.core.mappers

class ClearedFirstGSSymbolMarkingCodeMapper : IClearedFirstGSSymbolMarkingCodeMapper {

    private companion object {
        private const val GS1_SEPARATOR: String = "\u001D"
    }

    override fun map(markingCode: String): String {
        return markingCode.removePrefix(GS1_SEPARATOR)
    }
}
