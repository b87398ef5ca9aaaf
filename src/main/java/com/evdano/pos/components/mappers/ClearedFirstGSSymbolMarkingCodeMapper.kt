/*
 * Removes one leading GS1 group separator from a marking code; separators elsewhere are left in
 * place.
 */
package com.evdano.pos.components.mappers

class ClearedFirstGSSymbolMarkingCodeMapper: IClearedFirstGSSymbolMarkingCodeMapper {
    override fun map(markingCode: String): String {
        return markingCode.removePrefix(GS1_SEPARATOR)
    }

    private companion object {
        private const val GS1_SEPARATOR = "\u001D";
    }
}
