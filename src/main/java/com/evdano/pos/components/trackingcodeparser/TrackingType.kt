/*
 * Lists the product categories a tracking code can belong to, pairing each with the string used
 * for it on the API side, and maps such strings back to a constant. The companion groups
 * tobacco-like categories into sets and gives a lookup that falls back to UNKNOWN instead of
 * failing.
 */
package com.evdano.pos.components.trackingcodeparser

enum class TrackingType(
    val apiValue: String
) {
    NOT_TRACKED(apiValue = "NOT_TRACKED"),
    TOBACCO(apiValue = "TOBACCO"),
    SHOES(apiValue = "SHOES"),
    LP_CLOTHES(apiValue = "LP_CLOTHES"),
    LP_LINENS(apiValue = "LP_LINENS"),
    ELECTRONICS(apiValue = "ELECTRONICS"),
    PERFUMERY(apiValue = "PERFUMERY"),
    TIRES(apiValue = "TIRES"),
    OTP(apiValue = "OTP"),
    MILK(apiValue = "MILK"),
    NICOTINE_CONTAINING(apiValue = "NCP"),
    WATER(apiValue = "WATER"),
    SANITIZER(apiValue = "SANITIZER"),
    FOOD_SUPPLEMENT(apiValue = "FOOD_SUPPLEMENT"),
    BEER_ALCOHOL(apiValue = "BEER_ALCOHOL"),
    MEDICAL_DEVICES(apiValue = "MEDICAL_DEVICES"),
    /**
     * UZ_TOBACCO and UZ_WATER reuse the strings of TOBACCO and WATER, so safeValueOf, which takes
     * the first match in declaration order, returns TOBACCO for "TOBACCO" and never yields these
     * two.
     */
    UZ_TOBACCO(apiValue = "TOBACCO"),
    UZ_WATER(apiValue = "WATER"),
    UZ_HOME_APPLIANCE(apiValue = "HOME_APPLIANCE"),
    UZ_ALCOHOL(apiValue = "ALCOHOL"),
    UZ_BEER(apiValue = "BEER"),
    SOFT_DRINKS(apiValue = "SOFT_DRINKS"),
    BEER_NON_ALCOHOL(apiValue = "NABEER"),
    VETPHARMA(apiValue = "VETPHARMA"),
    BICYCLE(apiValue = "BICYCLE"),
    SEAFOOD(apiValue = "SEAFOOD"),
    PET_FOOD(apiValue = "PET_FOOD"),
    VEGETABLE_OIL(apiValue = "VEGETABLE_OIL"),
    AUTO_FLUIDS(apiValue = "AUTO_FLUIDS"),
    CHEMISTRY(apiValue = "CHEMISTRY"),
    FURSLP(apiValue = "FURSLP"),
    GROCERY(apiValue = "GROCERY"),
    TOYS(apiValue = "TOYS"),
    CONSERVE(apiValue = "CONSERVE"),
    UNKNOWN(apiValue = "UNKNOWN"),
    ;

    companion object {
        val allTobaccoSinglePack1Set = setOf(
            OTP,
            TOBACCO,
            NICOTINE_CONTAINING,
        )
        /**
         * This set is the one above minus NICOTINE_CONTAINING; the group-pack set below has the
         * same three members as the first.
         */
        val allTobaccoSinglePack2Set = setOf(
            OTP,
            TOBACCO,
        )
        val allTobaccoGroupPackSet = setOf(
            OTP,
            TOBACCO,
            NICOTINE_CONTAINING,
        )

        /**
         * The match on apiValue is exact and case-sensitive, so null, "tobacco" or any unlisted
         * string all give UNKNOWN.
         */
        fun safeValueOf(apiValue: String?): TrackingType = entries.firstOrNull { it.apiValue == apiValue } ?: UNKNOWN
    }
}
