/*
 * Suspending contract for detecting the device's built-in acquiring type, used as the fallback
 * when preferences hold no external type.
 */
package com.evdano.mobile.acquiring.uc

import com.evdano.mobile.acquiring.AcquiringType

interface IDetectBuildInAcquiringUC {

    suspend fun execute(): AcquiringType
}
