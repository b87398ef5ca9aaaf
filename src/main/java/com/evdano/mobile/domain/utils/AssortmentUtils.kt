/*
 * Partial disposal applies only to OTP-tracked items whose partialDisposal flag is set.
 */
package com.evdano.mobile.domain.utils

import com.evdano.mobile.domain.AssortmentShort
import com.evdano.pos.components.trackingcodeparser.TrackingType

fun AssortmentShort.checkPartialDisposal() = trackingType == TrackingType.OTP.apiValue && partialDisposal
