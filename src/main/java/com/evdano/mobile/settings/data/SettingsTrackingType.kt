/*
 * Lists the tracking categories a product setting can take: NOT_TRACKED, UNKNOWN and many named
 * product groups, several with a UZ_ prefix. It declares no fields or methods.
 */
package com.evdano.mobile.settings.data

enum class SettingsTrackingType {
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
    UZ_TOBACCO,
    UZ_WATER,
    UZ_HOME_APPLIANCE,
    UZ_ALCOHOL,
    UZ_BEER,
    GROCERY,
    TOYS,
    CONSERVE,
}
