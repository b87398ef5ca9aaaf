/*
 * Declares the FFD check: a nullable tracking type and on-tap flag map to one of three outcomes.
 */
package com.evdano.mobile.pos.usecase.ischesniivalidationrequired

import com.evdano.pos.components.trackingcodeparser.TrackingType

interface ICheckFfdVersionUC {

	enum class Result {

		FFD_1_2_OR_NOT_REQUIRED,

		NOT_FFD_1_2,

		UNKNOWN

	}


	suspend fun execute(
		trackingType: TrackingType?,
		onTap: Boolean
	) : Result

}
