/*
 * Maps an enum constant to its declaration index and null to null; reordering the constants shifts
 * every index.
 */
package com.evdano.mobile.piot.data

object EnumToOrdinal {

    operator fun <T : Enum<T>> invoke(e: T?) = e?.ordinal
}
