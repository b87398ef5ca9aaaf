/*
 * Lists the marking code layouts and bundles them into three sets that ShortTrackingCode checks
 * with containsAll to choose how GTIN, serial and MRP are joined.
 */
package com.evdano.pos.components.trackingcodeparser

enum class MarkingCodeFormat {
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
         * A format set must hold every entry here, not just one, to get the untagged
         * gtin-serial-MRP layout.
         */
        val tobaccoSinglePackType1 = setOf(
            TOBACCO_SINGLE_PACK_TYPE_1,
            OTP_SINGLE_PACK_TYPE_1,
            NCP_SINGLE_PACK,
        )
        val tobaccoSinglePackType2 = setOf(
            TOBACCO_SINGLE_PACK_TYPE_2,
            OTP_SINGLE_PACK_TYPE_2,
        )
        val tobaccoGroupPack = setOf(
            TOBACCO_GROUP_PACK,
            OTP_GROUP_PACK,
            NCP_GROUP_PACK,
        )
    }
}
