/*
 * Contract for deriving an identity code string from a full marking code.
 */
package com.evdano.pos.components.mappers

interface IMarkingCodeToIdentityCodeMapper {
    fun mapToKI(markingCode: String): String
}
