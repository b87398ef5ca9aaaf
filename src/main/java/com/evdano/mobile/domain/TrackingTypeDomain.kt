/*
 * Lists the product marking types a tracking code can have, from untracked goods through many
 * goods categories to UNKNOWN.
 */
package com.evdano.mobile.domain

/**
 * Product marking (tracking) types.
 */
enum class TrackingTypeDomain {
    /**
     * This is the default type in TrackingCodeDomain, used until a code is given a real type.
     */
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
    CONSERVE
}
