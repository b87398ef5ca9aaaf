/*
 * Contract for a synchronous use case with no parameters that answers with a Boolean.
 */
package com.evdano.mobile.pos.usecase

interface IEmergencyModeAvailableUC {
    fun execute(): Boolean
}
