/*
 * Forwards the online startup call to the wrapped IPiotOnlineValidation, adding no state or error
 * handling.
 */
package com.evdano.pos.components

import com.evdano.pos.components.piot.IPiotOnlineValidation

internal class PiotOnlineServiceOperations(private val onlinePiotValidation: IPiotOnlineValidation) : IPiotOnlineServiceOperations {
    override suspend fun initialization() {
        onlinePiotValidation.initialization()
    }
}
