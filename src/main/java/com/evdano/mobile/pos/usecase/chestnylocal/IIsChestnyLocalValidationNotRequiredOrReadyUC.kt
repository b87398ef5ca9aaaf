/*
 * Suspending contract that answers true or false for a given TrackingType and a caller-supplied
 * onTap flag.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

import com.evdano.pos.components.trackingcodeparser.TrackingType

interface IIsChestnyLocalValidationNotRequiredOrReadyUC {
    suspend fun execute(trackingType: TrackingType, onTap: Boolean): Boolean
}
