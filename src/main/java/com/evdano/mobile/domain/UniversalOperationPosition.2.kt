package com.evdano.mobile.domain

import com.evdano.pos.components.trackingcodeparser.MarkingCodeFormat
import com.evdano.pos.components.trackingcodeparser.ShortTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

/**
 * Converts a parser result into the domain model. A null format list becomes an empty list and a
 * null scanned MRP becomes an empty string, so these domain fields are never null.
 */
fun TrackingCode.toDomain(): TrackingCodeDomain =
    TrackingCodeDomain(
        gtin,
        serial,
        when (dataSourceTrackingType) {
            // There is no else branch, so adding a constant to TrackingType stops this compiling
            // until it is mapped here.
            TrackingType.NOT_TRACKED -> TrackingTypeDomain.NOT_TRACKED
            TrackingType.TOBACCO -> TrackingTypeDomain.TOBACCO
            TrackingType.SHOES -> TrackingTypeDomain.SHOES
            TrackingType.LP_CLOTHES -> TrackingTypeDomain.LP_CLOTHES
            TrackingType.LP_LINENS -> TrackingTypeDomain.LP_LINENS
            TrackingType.ELECTRONICS -> TrackingTypeDomain.ELECTRONICS
            TrackingType.PERFUMERY -> TrackingTypeDomain.PERFUMERY
            TrackingType.TIRES -> TrackingTypeDomain.TIRES
            TrackingType.OTP -> TrackingTypeDomain.OTP
            TrackingType.MILK -> TrackingTypeDomain.MILK
            TrackingType.UNKNOWN -> TrackingTypeDomain.UNKNOWN
            TrackingType.NICOTINE_CONTAINING -> TrackingTypeDomain.NICOTINE_CONTAINING
            TrackingType.WATER -> TrackingTypeDomain.WATER
            TrackingType.SANITIZER -> TrackingTypeDomain.SANITIZER
            TrackingType.FOOD_SUPPLEMENT -> TrackingTypeDomain.FOOD_SUPPLEMENT
            TrackingType.BEER_ALCOHOL -> TrackingTypeDomain.BEER_ALCOHOL
            TrackingType.MEDICAL_DEVICES -> TrackingTypeDomain.MEDICAL_DEVICES
            TrackingType.SOFT_DRINKS -> TrackingTypeDomain.SOFT_DRINKS
            TrackingType.BEER_NON_ALCOHOL -> TrackingTypeDomain.BEER_NON_ALCOHOL
            TrackingType.VETPHARMA -> TrackingTypeDomain.VETPHARMA
            TrackingType.BICYCLE -> TrackingTypeDomain.BICYCLE
            TrackingType.SEAFOOD -> TrackingTypeDomain.SEAFOOD
            TrackingType.PET_FOOD -> TrackingTypeDomain.PET_FOOD
            TrackingType.VEGETABLE_OIL -> TrackingTypeDomain.VEGETABLE_OIL
            TrackingType.AUTO_FLUIDS -> TrackingTypeDomain.AUTO_FLUIDS
            TrackingType.CHEMISTRY -> TrackingTypeDomain.CHEMISTRY
            TrackingType.FURSLP -> TrackingTypeDomain.FURSLP
            TrackingType.GROCERY -> TrackingTypeDomain.GROCERY
            TrackingType.TOYS -> TrackingTypeDomain.TOYS
            TrackingType.CONSERVE -> TrackingTypeDomain.CONSERVE
            // A code with no tracking type is treated as not tracked, not as UNKNOWN.
            null -> TrackingTypeDomain.NOT_TRACKED
            // The UZ types have no domain counterpart and all collapse to NOT_TRACKED. Which UZ
            // type was scanned is lost, and converting back gives TrackingType.NOT_TRACKED.
            TrackingType.UZ_TOBACCO -> TrackingTypeDomain.NOT_TRACKED
            TrackingType.UZ_WATER -> TrackingTypeDomain.NOT_TRACKED
            TrackingType.UZ_HOME_APPLIANCE -> TrackingTypeDomain.NOT_TRACKED
            TrackingType.UZ_ALCOHOL -> TrackingTypeDomain.NOT_TRACKED
            TrackingType.UZ_BEER -> TrackingTypeDomain.NOT_TRACKED
        },
        markingCodeFormat?.map {
            // This mapping is also exhaustive with no else branch. A new MarkingCodeFormat
            // constant needs a branch here and a matching one in toShortTrackingCode.
            when (it) {
                MarkingCodeFormat.TOBACCO_SINGLE_PACK_TYPE_1 -> MarkingCodeFormatDomain.TOBACCO_SINGLE_PACK_TYPE_1
                MarkingCodeFormat.TOBACCO_SINGLE_PACK_TYPE_2 -> MarkingCodeFormatDomain.TOBACCO_SINGLE_PACK_TYPE_2
                MarkingCodeFormat.TOBACCO_GROUP_PACK -> MarkingCodeFormatDomain.TOBACCO_GROUP_PACK

                MarkingCodeFormat.OTP_SINGLE_PACK_TYPE_1 -> MarkingCodeFormatDomain.OTP_SINGLE_PACK_TYPE_1
                MarkingCodeFormat.OTP_SINGLE_PACK_TYPE_2 -> MarkingCodeFormatDomain.OTP_SINGLE_PACK_TYPE_2
                MarkingCodeFormat.OTP_GROUP_PACK -> MarkingCodeFormatDomain.OTP_GROUP_PACK

                MarkingCodeFormat.NCP_SINGLE_PACK -> MarkingCodeFormatDomain.NCP_SINGLE_PACK
                MarkingCodeFormat.NCP_GROUP_PACK -> MarkingCodeFormatDomain.NCP_GROUP_PACK

                MarkingCodeFormat.BEER_ALCOHOL -> MarkingCodeFormatDomain.BEER_ALCOHOL
                MarkingCodeFormat.BEER_ALCOHOL_WITH_VOLUME -> MarkingCodeFormatDomain.BEER_ALCOHOL_WITH_VOLUME
            }
        } ?: listOf(),
        scannedMRP ?: "",
    )

fun TrackingCodeDomain.toShortTrackingCode(): ShortTrackingCode =
        ShortTrackingCode(
                gtin,
                serial,
                when (type) {
                    // The branches list no UZ constants, so this never returns a UZ type. A
                    // constant added to TrackingTypeDomain without a branch here stops compiling.
                    TrackingTypeDomain.NOT_TRACKED -> TrackingType.NOT_TRACKED
                    TrackingTypeDomain.TOBACCO -> TrackingType.TOBACCO
                    TrackingTypeDomain.SHOES -> com.evdano.pos.components.trackingcodeparser.TrackingType.SHOES
                    TrackingTypeDomain.LP_CLOTHES -> TrackingType.LP_CLOTHES
                    TrackingTypeDomain.LP_LINENS -> TrackingType.LP_LINENS
                    TrackingTypeDomain.ELECTRONICS -> TrackingType.ELECTRONICS
                    TrackingTypeDomain.PERFUMERY -> TrackingType.PERFUMERY
                    TrackingTypeDomain.TIRES -> TrackingType.TIRES
                    TrackingTypeDomain.OTP -> TrackingType.OTP
                    TrackingTypeDomain.MILK -> TrackingType.MILK
                    TrackingTypeDomain.UNKNOWN -> TrackingType.UNKNOWN
                    TrackingTypeDomain.NICOTINE_CONTAINING -> TrackingType.NICOTINE_CONTAINING
                    TrackingTypeDomain.WATER -> TrackingType.WATER
                    TrackingTypeDomain.SANITIZER -> TrackingType.SANITIZER
                    TrackingTypeDomain.FOOD_SUPPLEMENT -> TrackingType.FOOD_SUPPLEMENT
                    TrackingTypeDomain.BEER_ALCOHOL -> TrackingType.BEER_ALCOHOL
                    TrackingTypeDomain.MEDICAL_DEVICES -> TrackingType.MEDICAL_DEVICES
                    TrackingTypeDomain.SOFT_DRINKS -> TrackingType.SOFT_DRINKS
                    TrackingTypeDomain.BEER_NON_ALCOHOL -> TrackingType.BEER_NON_ALCOHOL
                    TrackingTypeDomain.VETPHARMA -> TrackingType.VETPHARMA
                    TrackingTypeDomain.BICYCLE -> TrackingType.BICYCLE
                    TrackingTypeDomain.SEAFOOD -> TrackingType.SEAFOOD
                    TrackingTypeDomain.PET_FOOD -> TrackingType.PET_FOOD
                    TrackingTypeDomain.VEGETABLE_OIL -> TrackingType.VEGETABLE_OIL
                    TrackingTypeDomain.AUTO_FLUIDS -> TrackingType.AUTO_FLUIDS
                    TrackingTypeDomain.CHEMISTRY -> TrackingType.CHEMISTRY
                    TrackingTypeDomain.FURSLP -> TrackingType.FURSLP
                    TrackingTypeDomain.GROCERY -> TrackingType.GROCERY
                    TrackingTypeDomain.TOYS -> TrackingType.TOYS
                    TrackingTypeDomain.CONSERVE -> TrackingType.CONSERVE
                },
                markingCodeFormats.map {
                    // The list is turned into a set, so repeated formats collapse into one entry
                    // in first-seen order. For example, [OTP_GROUP_PACK, NCP_SINGLE_PACK,
                    // OTP_GROUP_PACK] becomes {OTP_GROUP_PACK, NCP_SINGLE_PACK}.
                    when (it) {
                        MarkingCodeFormatDomain.TOBACCO_SINGLE_PACK_TYPE_1 -> MarkingCodeFormat.TOBACCO_SINGLE_PACK_TYPE_1
                        MarkingCodeFormatDomain.TOBACCO_SINGLE_PACK_TYPE_2 -> MarkingCodeFormat.TOBACCO_SINGLE_PACK_TYPE_2
                        MarkingCodeFormatDomain.TOBACCO_GROUP_PACK -> MarkingCodeFormat.TOBACCO_GROUP_PACK

                        MarkingCodeFormatDomain.OTP_SINGLE_PACK_TYPE_1 -> MarkingCodeFormat.OTP_SINGLE_PACK_TYPE_1
                        MarkingCodeFormatDomain.OTP_SINGLE_PACK_TYPE_2 -> MarkingCodeFormat.OTP_SINGLE_PACK_TYPE_2
                        MarkingCodeFormatDomain.OTP_GROUP_PACK -> MarkingCodeFormat.OTP_GROUP_PACK

                        MarkingCodeFormatDomain.NCP_SINGLE_PACK -> MarkingCodeFormat.NCP_SINGLE_PACK
                        MarkingCodeFormatDomain.NCP_GROUP_PACK -> MarkingCodeFormat.NCP_GROUP_PACK

                        MarkingCodeFormatDomain.BEER_ALCOHOL -> MarkingCodeFormat.BEER_ALCOHOL
                        MarkingCodeFormatDomain.BEER_ALCOHOL_WITH_VOLUME -> MarkingCodeFormat.BEER_ALCOHOL_WITH_VOLUME
                    }
                }.toSet()
        )
