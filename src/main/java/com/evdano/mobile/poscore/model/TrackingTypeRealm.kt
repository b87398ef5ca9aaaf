/*
 * Lists the tracking categories a product can have, from NOT_TRACKED through goods groups such as
 * TOBACCO or MILK.
 */
package com.evdano.mobile.poscore.model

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
    FOOD_SUPPLEMENT
}
