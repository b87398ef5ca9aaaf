/*
 * Finds the constant whose index matches; null or out-of-range input, such as 7 for three
 * constants, gives null.
 */
package com.evdano.mobile.piot.data

object OrdinalToEnum {

    operator inline fun <reified T : Enum<T>> invoke(integer: Int?) =
        enumValues<T>().find { it.ordinal == integer }
}
