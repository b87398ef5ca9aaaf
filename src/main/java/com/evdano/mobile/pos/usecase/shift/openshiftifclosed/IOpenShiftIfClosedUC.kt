/*
 * Suspending use case contract with one execute call; OpenShiftIfClosedUC implements it.
 */
package com.evdano.mobile.pos.usecase.shift.openshiftifclosed

interface IOpenShiftIfClosedUC {
    suspend fun execute()
}
