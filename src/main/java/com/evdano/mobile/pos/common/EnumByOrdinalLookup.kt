package com.evdano.mobile.pos.common

/**
 * Returns null when no constant has the given ordinal, including for a null ordinal.
 */
object EnumByOrdinalLookup : (Int?) -> Enum<*>? {
  override fun invoke(ordinal: Int?): Enum<*>?
      = Enum::class.java.enumConstants?.find { it.ordinal == ordinal }
}
