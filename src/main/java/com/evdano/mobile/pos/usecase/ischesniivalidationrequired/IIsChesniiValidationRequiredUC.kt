/*
 * Declares a suspend check of whether validation is required for a tracking type and on-tap flag.
 */
package com.evdano.mobile.pos.usecase.ischesniivalidationrequired

import com.evdano.pos.components.trackingcodeparser.TrackingType

interface IIsChesniiValidationRequiredUC {

	suspend fun execute(trackingType: TrackingType?, onTap: Boolean) : Boolean

}
