package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.MarkingCodeFormatDomain
import com.evdano.mobile.poscore.common.mappers.MarkingCodeFormatRealm.*
import javax.inject.Inject

class MarkingCodeFormatRealmDomainMapper @Inject constructor()  {

    /**
     * The when has no else branch, so adding a constant to MarkingCodeFormatDomain stops
     * compilation until a matching branch is added here.
     */
    fun toRealm(domain: MarkingCodeFormatDomain) : MarkingCodeFormatRealm {
        return when (domain) {
            MarkingCodeFormatDomain.TOBACCO_SINGLE_PACK_TYPE_1 -> TOBACCO_SINGLE_PACK_TYPE_1
            MarkingCodeFormatDomain.TOBACCO_SINGLE_PACK_TYPE_2 -> TOBACCO_SINGLE_PACK_TYPE_2
            MarkingCodeFormatDomain.TOBACCO_GROUP_PACK -> TOBACCO_GROUP_PACK
            MarkingCodeFormatDomain.OTP_SINGLE_PACK_TYPE_1 -> OTP_SINGLE_PACK_TYPE_1
            MarkingCodeFormatDomain.OTP_SINGLE_PACK_TYPE_2 -> OTP_SINGLE_PACK_TYPE_2
            MarkingCodeFormatDomain.OTP_GROUP_PACK -> OTP_GROUP_PACK
            MarkingCodeFormatDomain.NCP_SINGLE_PACK -> NCP_SINGLE_PACK
            MarkingCodeFormatDomain.NCP_GROUP_PACK -> NCP_GROUP_PACK
            MarkingCodeFormatDomain.BEER_ALCOHOL -> BEER_ALCOHOL
            MarkingCodeFormatDomain.BEER_ALCOHOL_WITH_VOLUME -> BEER_ALCOHOL_WITH_VOLUME
        }
    }

    /**
     * Null maps to null; the remaining branches must cover every MarkingCodeFormatRealm constant,
     * so a new constant there also needs a branch here.
     */
    fun toDomain(realm: MarkingCodeFormatRealm?) : MarkingCodeFormatDomain? {
        return when (realm) {
            null -> null
            TOBACCO_SINGLE_PACK_TYPE_1 -> MarkingCodeFormatDomain.TOBACCO_SINGLE_PACK_TYPE_1
            TOBACCO_SINGLE_PACK_TYPE_2 -> MarkingCodeFormatDomain.TOBACCO_SINGLE_PACK_TYPE_2
            TOBACCO_GROUP_PACK -> MarkingCodeFormatDomain.TOBACCO_GROUP_PACK
            OTP_SINGLE_PACK_TYPE_1 -> MarkingCodeFormatDomain.OTP_SINGLE_PACK_TYPE_1
            OTP_SINGLE_PACK_TYPE_2 -> MarkingCodeFormatDomain.OTP_SINGLE_PACK_TYPE_2
            OTP_GROUP_PACK -> MarkingCodeFormatDomain.OTP_GROUP_PACK
            NCP_SINGLE_PACK -> MarkingCodeFormatDomain.NCP_SINGLE_PACK
            NCP_GROUP_PACK -> MarkingCodeFormatDomain.NCP_GROUP_PACK
            BEER_ALCOHOL -> MarkingCodeFormatDomain.BEER_ALCOHOL
            BEER_ALCOHOL_WITH_VOLUME -> MarkingCodeFormatDomain.BEER_ALCOHOL_WITH_VOLUME
        }
    }
}
