/*
 * Suspending contract with no return value, taking a PiotResult and a CodeValidationKey.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.pos.model.CodeValidationKey

interface ISendCisCheckAnalyticsUC {
    suspend fun execute(
        piotResult: PiotResult,
        key: CodeValidationKey
    )
}
