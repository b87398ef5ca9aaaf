/*
 * Wraps every throwable in the Unknown offline validation error without checking its type.
 */
package com.evdano.pos.components.piot.mappers

import com.evdano.pos.components.piot.PiotOfflineValidationThrowable

class PiotOfflineValidationThrowableMapper {
    fun toPiotOfflineValidationException(throwable: Throwable): PiotOfflineValidationThrowable {
        return PiotOfflineValidationThrowable.Unknown(throwable)
    }
}
