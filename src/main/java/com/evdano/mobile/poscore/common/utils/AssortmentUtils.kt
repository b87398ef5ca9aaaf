/*
 * Predicates over assortment items for OTP-tracked goods that have partial disposal enabled, split
 * by pack count: exactly one pack versus more than one.
 */
package com.evdano.mobile.poscore.common.utils

import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.AssortmentShortRealm
import com.evdano.pos.components.trackingcodeparser.TrackingType

fun AssortmentRealm.checkPartialDisposal() =
    trackingType == TrackingType.OTP.apiValue &&
        packs?.size == 1 &&
        partialDisposal == true

/**
 * Null packs count as zero here, so both pack-based checks are false for them.
 */
fun AssortmentRealm.checkOverPacksPartialDisposal() =
    trackingType == TrackingType.OTP.apiValue &&
        (packs?.size ?: 0) > 1 &&
        partialDisposal == true

fun AssortmentShortRealm.checkPartialDisposal() =
    trackingType == TrackingType.OTP.apiValue &&
        partialDisposal == true
