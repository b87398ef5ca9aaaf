/*
 * Suspending contract with no parameters that answers with a Boolean.
 */
package com.evdano.mobile.pos.usecase

interface IIsEmergencyModeEnabledAndAvailableUC {
    suspend fun execute(): Boolean
}
