/*
 * Contract for the FFD check: a nullable tracking type and tap flag yield one of three results.
 */
package com.evdano.mobile.pos.usecase.ischesniivalidationrequired

import com.evdano.pos.components.trackingcodeparser.TrackingType

interface ICheckChestnyFfdVersionRequirementsUC {
    suspend fun execute(trackingType: TrackingType?, onTap: Boolean): Result

    enum class Result {
        FFD_1_2_OR_NOT_REQUIRED, NOT_FFD_1_2, UNKNOWN
    }
}
