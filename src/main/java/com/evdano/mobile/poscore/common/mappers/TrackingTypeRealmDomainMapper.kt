package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.TrackingTypeDomain
import com.evdano.pos.components.trackingcodeparser.TrackingType

import javax.inject.Inject

/**
 * Built through an injected constructor and holds no fields, so one instance can serve any number
 * of callers.
 */
class TrackingTypeRealmDomainMapper @Inject constructor() {

    /**
     * Maps a domain value to its stored form. The when is used as an expression with no else
     * branch, so the compiler requires a branch for every constant of the input type. Adding a
     * constant to TrackingTypeDomain therefore stops the build here until a matching branch is
     * written, rather than silently falling through to a default.
     */
    fun toRealm(domain: TrackingTypeDomain): TrackingTypeRealm {
        return when (domain) {
            TrackingTypeDomain.NOT_TRACKED -> TrackingTypeRealm.NOT_TRACKED
            TrackingTypeDomain.TOBACCO -> TrackingTypeRealm.TOBACCO
            TrackingTypeDomain.SHOES -> TrackingTypeRealm.SHOES
            TrackingTypeDomain.LP_CLOTHES -> TrackingTypeRealm.LP_CLOTHES
            TrackingTypeDomain.LP_LINENS -> TrackingTypeRealm.LP_LINENS
            TrackingTypeDomain.ELECTRONICS -> TrackingTypeRealm.ELECTRONICS
            TrackingTypeDomain.PERFUMERY -> TrackingTypeRealm.PERFUMERY
            TrackingTypeDomain.TIRES -> TrackingTypeRealm.TIRES
            // UNKNOWN and NOT_TRACKED are separate constants in all three types and each maps only
            // to itself, so one never turns into the other during conversion.
            TrackingTypeDomain.UNKNOWN -> TrackingTypeRealm.UNKNOWN
            TrackingTypeDomain.OTP -> TrackingTypeRealm.OTP
            TrackingTypeDomain.MILK -> TrackingTypeRealm.MILK
            TrackingTypeDomain.NICOTINE_CONTAINING -> TrackingTypeRealm.NICOTINE_CONTAINING
            TrackingTypeDomain.WATER -> TrackingTypeRealm.WATER
            TrackingTypeDomain.SANITIZER -> TrackingTypeRealm.SANITIZER
            TrackingTypeDomain.FOOD_SUPPLEMENT -> TrackingTypeRealm.FOOD_SUPPLEMENT
            TrackingTypeDomain.BEER_ALCOHOL -> TrackingTypeRealm.BEER_ALCOHOL
            TrackingTypeDomain.MEDICAL_DEVICES -> TrackingTypeRealm.MEDICAL_DEVICES
            TrackingTypeDomain.SOFT_DRINKS -> TrackingTypeRealm.SOFT_DRINKS
            TrackingTypeDomain.BEER_NON_ALCOHOL -> TrackingTypeRealm.BEER_NON_ALCOHOL
            TrackingTypeDomain.VETPHARMA -> TrackingTypeRealm.VETPHARMA
            TrackingTypeDomain.BICYCLE -> TrackingTypeRealm.BICYCLE
            TrackingTypeDomain.SEAFOOD -> TrackingTypeRealm.SEAFOOD
            TrackingTypeDomain.PET_FOOD -> TrackingTypeRealm.PET_FOOD
            TrackingTypeDomain.VEGETABLE_OIL -> TrackingTypeRealm.VEGETABLE_OIL
            TrackingTypeDomain.AUTO_FLUIDS -> TrackingTypeRealm.AUTO_FLUIDS
            TrackingTypeDomain.CHEMISTRY -> TrackingTypeRealm.CHEMISTRY
            TrackingTypeDomain.FURSLP -> TrackingTypeRealm.FURSLP
            TrackingTypeDomain.GROCERY -> TrackingTypeRealm.GROCERY
            TrackingTypeDomain.TOYS -> TrackingTypeRealm.TOYS
            TrackingTypeDomain.CONSERVE -> TrackingTypeRealm.CONSERVE
        }
    }

    /**
     * Reverse of toRealm, with the same 30 name-for-name branches. For example, reading back
     * TrackingTypeRealm.MILK yields TrackingTypeDomain.MILK, which toRealm turns back into
     * TrackingTypeRealm.MILK.
     */
    fun toDomain(realm: TrackingTypeRealm): TrackingTypeDomain {
        return when (realm) {
            TrackingTypeRealm.NOT_TRACKED -> TrackingTypeDomain.NOT_TRACKED
            TrackingTypeRealm.TOBACCO -> TrackingTypeDomain.TOBACCO
            TrackingTypeRealm.SHOES -> TrackingTypeDomain.SHOES
            TrackingTypeRealm.LP_CLOTHES -> TrackingTypeDomain.LP_CLOTHES
            TrackingTypeRealm.LP_LINENS -> TrackingTypeDomain.LP_LINENS
            TrackingTypeRealm.ELECTRONICS -> TrackingTypeDomain.ELECTRONICS
            TrackingTypeRealm.PERFUMERY -> TrackingTypeDomain.PERFUMERY
            TrackingTypeRealm.TIRES -> TrackingTypeDomain.TIRES
            TrackingTypeRealm.UNKNOWN -> TrackingTypeDomain.UNKNOWN
            TrackingTypeRealm.OTP -> TrackingTypeDomain.OTP
            TrackingTypeRealm.MILK -> TrackingTypeDomain.MILK
            TrackingTypeRealm.NICOTINE_CONTAINING -> TrackingTypeDomain.NICOTINE_CONTAINING
            TrackingTypeRealm.WATER -> TrackingTypeDomain.WATER
            TrackingTypeRealm.SANITIZER -> TrackingTypeDomain.SANITIZER
            TrackingTypeRealm.FOOD_SUPPLEMENT -> TrackingTypeDomain.FOOD_SUPPLEMENT
            TrackingTypeRealm.BEER_ALCOHOL -> TrackingTypeDomain.BEER_ALCOHOL
            TrackingTypeRealm.MEDICAL_DEVICES -> TrackingTypeDomain.MEDICAL_DEVICES
            TrackingTypeRealm.SOFT_DRINKS -> TrackingTypeDomain.SOFT_DRINKS
            TrackingTypeRealm.BEER_NON_ALCOHOL -> TrackingTypeDomain.BEER_NON_ALCOHOL
            TrackingTypeRealm.VETPHARMA -> TrackingTypeDomain.VETPHARMA
            TrackingTypeRealm.BICYCLE -> TrackingTypeDomain.BICYCLE
            TrackingTypeRealm.SEAFOOD -> TrackingTypeDomain.SEAFOOD
            TrackingTypeRealm.PET_FOOD -> TrackingTypeDomain.PET_FOOD
            TrackingTypeRealm.VEGETABLE_OIL -> TrackingTypeDomain.VEGETABLE_OIL
            TrackingTypeRealm.AUTO_FLUIDS -> TrackingTypeDomain.AUTO_FLUIDS
            TrackingTypeRealm.CHEMISTRY -> TrackingTypeDomain.CHEMISTRY
            TrackingTypeRealm.FURSLP -> TrackingTypeDomain.FURSLP
            TrackingTypeRealm.GROCERY -> TrackingTypeDomain.GROCERY
            TrackingTypeRealm.TOYS -> TrackingTypeDomain.TOYS
            TrackingTypeRealm.CONSERVE -> TrackingTypeDomain.CONSERVE
        }
    }

    fun toLibrary(realm: TrackingTypeRealm): TrackingType {
        // Exhaustive over TrackingTypeRealm only. A TrackingType constant with no same-named
        // TrackingTypeRealm constant has no branch leading to it, so this method can never return
        // it.
        return when (realm) {
            TrackingTypeRealm.NOT_TRACKED -> TrackingType.NOT_TRACKED
            TrackingTypeRealm.TOBACCO -> TrackingType.TOBACCO
            TrackingTypeRealm.SHOES -> TrackingType.SHOES
            TrackingTypeRealm.LP_CLOTHES -> TrackingType.LP_CLOTHES
            TrackingTypeRealm.LP_LINENS -> TrackingType.LP_LINENS
            TrackingTypeRealm.ELECTRONICS -> TrackingType.ELECTRONICS
            TrackingTypeRealm.PERFUMERY -> TrackingType.PERFUMERY
            TrackingTypeRealm.TIRES -> TrackingType.TIRES
            TrackingTypeRealm.UNKNOWN -> TrackingType.UNKNOWN
            TrackingTypeRealm.OTP -> TrackingType.OTP
            TrackingTypeRealm.MILK -> TrackingType.MILK
            TrackingTypeRealm.NICOTINE_CONTAINING -> TrackingType.NICOTINE_CONTAINING
            TrackingTypeRealm.WATER -> TrackingType.WATER
            TrackingTypeRealm.SANITIZER -> TrackingType.SANITIZER
            TrackingTypeRealm.FOOD_SUPPLEMENT -> TrackingType.FOOD_SUPPLEMENT
            TrackingTypeRealm.BEER_ALCOHOL -> TrackingType.BEER_ALCOHOL
            TrackingTypeRealm.MEDICAL_DEVICES -> TrackingType.MEDICAL_DEVICES
            TrackingTypeRealm.SOFT_DRINKS -> TrackingType.SOFT_DRINKS
            TrackingTypeRealm.BEER_NON_ALCOHOL -> TrackingType.BEER_NON_ALCOHOL
            TrackingTypeRealm.VETPHARMA -> TrackingType.VETPHARMA
            TrackingTypeRealm.BICYCLE -> TrackingType.BICYCLE
            TrackingTypeRealm.SEAFOOD -> TrackingType.SEAFOOD
            TrackingTypeRealm.PET_FOOD -> TrackingType.PET_FOOD
            TrackingTypeRealm.VEGETABLE_OIL -> TrackingType.VEGETABLE_OIL
            TrackingTypeRealm.AUTO_FLUIDS -> TrackingType.AUTO_FLUIDS
            TrackingTypeRealm.CHEMISTRY -> TrackingType.CHEMISTRY
            TrackingTypeRealm.FURSLP -> TrackingType.FURSLP
            TrackingTypeRealm.GROCERY -> TrackingType.GROCERY
            TrackingTypeRealm.TOYS -> TrackingType.TOYS
            TrackingTypeRealm.CONSERVE -> TrackingType.CONSERVE
        }
    }
}
