/*
 * Converts any enum constant to its ordinal position, as a function.
 */
package com.evdano.mobile.pos.common

object EnumOrdinalMapper : (Enum<*>) -> Int {

    override fun invoke(enum: Enum<*>): Int = enum.ordinal

}
