/*
 * The ordinals of this enum are the ints persisted as typeInt, so entries must keep their order,
 * and new ones belong at the end.
 */
package com.evdano.mobile.poscore.common.mappers

enum class TrackingTypeRealm {
    NOT_TRACKED,
    TOBACCO,
    SHOES,
    LP_CLOTHES,
    LP_LINENS,
    ELECTRONICS,
    PERFUMERY,
    TIRES,
    OTP,
    MILK,
    UNKNOWN,
    NICOTINE_CONTAINING,
    WATER,
    SANITIZER,
    FOOD_SUPPLEMENT,
    BEER_ALCOHOL,
    MEDICAL_DEVICES,
    SOFT_DRINKS,
    BEER_NON_ALCOHOL,
    VETPHARMA,
    BICYCLE,
    SEAFOOD,
    PET_FOOD,
    VEGETABLE_OIL,
    AUTO_FLUIDS,
    CHEMISTRY,
    FURSLP,
    GROCERY,
    TOYS,
    CONSERVE;

    companion object {
        /**
         * Linear search by ordinal; for example 22 gives PET_FOOD, while -1 or 30 fall back to
         * NOT_TRACKED.
         */
        fun findSafe(ordinal: Int): TrackingTypeRealm =
            values().firstOrNull { it.ordinal == ordinal } ?: NOT_TRACKED
    }
}
