/*
 * Maps a nullable enum to its ordinal, passing null through unchanged.
 */
package com.evdano.mobile.pos.common

object NullableEnumOrdinalMapper : (Enum<*>?) -> Int? {

    override fun invoke(enum: Enum<*>?): Int? = enum?.ordinal

}
