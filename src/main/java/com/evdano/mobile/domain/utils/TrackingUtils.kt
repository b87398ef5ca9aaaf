/*
 * Decides whether a tracking type string names a supported type by resolving it with safeValueOf
 * and checking it against a fixed set.
 */
package com.evdano.mobile.domain.utils

import com.evdano.pos.components.trackingcodeparser.TrackingType
import com.evdano.pos.components.trackingcodeparser.TrackingType.*
import com.evdano.pos.components.trackingcodeparser.TrackingType.Companion.safeValueOf

/**
 * A null value is never trackable.
 */
fun isTypeTrackable(apiValue: String?): Boolean =
        apiValue?.let { safeValueOf(apiValue).isTypeSupported() } ?: false

fun TrackingType.isTypeSupported(): Boolean = supportedTypes.contains(this)

/**
 * Both isTypeSupported and isTypeTrackable accept exactly the types in this set.
 */
private val supportedTypes = setOf(TOBACCO,
        SHOES,
        LP_CLOTHES,
        LP_LINENS,
        ELECTRONICS,
        PERFUMERY,
        TIRES,
        OTP,
        NICOTINE_CONTAINING,
        MILK,
        WATER,
        FOOD_SUPPLEMENT,
        SANITIZER,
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
        CONSERVE,
)
