/*
 * Lists the stored marking code formats, which are looked up by ordinal.
 */
package com.evdano.mobile.poscore.common.mappers

enum class MarkingCodeFormatRealm {
    TOBACCO_SINGLE_PACK_TYPE_1,
    TOBACCO_SINGLE_PACK_TYPE_2,
    TOBACCO_GROUP_PACK,
    OTP_SINGLE_PACK_TYPE_1,
    OTP_SINGLE_PACK_TYPE_2,
    OTP_GROUP_PACK,
    NCP_SINGLE_PACK,
    NCP_GROUP_PACK,
    BEER_ALCOHOL,
    BEER_ALCOHOL_WITH_VOLUME;

    companion object {
        /**
         * Returns null for an unknown ordinal instead of throwing. Ordinals follow declaration
         * order, so reordering entries changes which stored number maps to which format.
         */
        fun findSafe(ordinal: Int): MarkingCodeFormatRealm? = values().find { it.ordinal == ordinal }
    }
}
