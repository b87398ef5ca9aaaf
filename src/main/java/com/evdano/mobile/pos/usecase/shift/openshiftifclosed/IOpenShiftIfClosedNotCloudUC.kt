/*
 * Suspending use case contract with one execute call; OpenShiftIfClosedNotCloudUC implements it.
 */
package com.evdano.mobile.pos.usecase.shift.openshiftifclosed

interface IOpenShiftIfClosedNotCloudUC {
    suspend fun execute()
}
