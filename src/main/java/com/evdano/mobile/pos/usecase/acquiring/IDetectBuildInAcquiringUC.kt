/*
 * Suspending contract that reports the device's built-in acquiring type.
 */
package com.evdano.mobile.pos.usecase.acquiring

import com.evdano.mobile.acquiring.AcquiringType

interface IDetectBuildInAcquiringUC {
    suspend fun execute(): AcquiringType
}
