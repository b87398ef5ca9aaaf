/*
 * Suspending contract implemented by IsChesniiValidationRequiredUC, taking a tracking type and a
 * tap flag.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.pos.components.trackingcodeparser.TrackingType

interface IIsChesniiValidationRequiredUC {
    suspend fun execute(trackingType: TrackingType?, onTap: Boolean): Boolean
}
