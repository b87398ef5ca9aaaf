/*
 * Returns the constant of the given enum class whose ordinal equals the argument, or null when
 * none matches.
 */
package com.evdano.mobile.pos.common

class EnumByOrdinalLookup(private val enumClass: Class<out Enum<*>>) : (Int?) -> Enum<*>? {
  override fun invoke(ordinal: Int?): Enum<*>?
      = enumClass.enumConstants?.find { it.ordinal == ordinal }
}
