/*
 * Suspending Boolean check that takes a nullable tracking type and an onTap flag.
 */
package com.evdano.mobile.piot.uc

import com.evdano.pos.components.trackingcodeparser.TrackingType

interface IIsPiotValidationNotRequiredOrReady {
    suspend fun execute(trackingType: TrackingType?, onTap: Boolean): Boolean
}
