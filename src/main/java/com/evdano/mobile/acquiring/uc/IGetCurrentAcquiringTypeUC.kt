/*
 * Suspending contract for resolving the acquiring type in effect, taken from preferences first and
 * from the device otherwise.
 */
package com.evdano.mobile.acquiring.uc

import com.evdano.mobile.acquiring.AcquiringType

interface IGetCurrentAcquiringTypeUC {

    suspend fun execute(): AcquiringType
}
