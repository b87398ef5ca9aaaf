/*
 * Normalizes any Throwable to PiotOfflineValidationThrowable: one already of that type is returned
 * as is, and anything else is wrapped in Unknown.
 */
@file:JvmName("IPiotOfflineServiceOperationsResultWrapperKt")

package com.evdano.pos.components.wrapper

import com.evdano.pos.components.piot.PiotOfflineValidationThrowable

fun Throwable.toPiotOfflineValidationThrowable(): PiotOfflineValidationThrowable {
    return when (this) {
        is PiotOfflineValidationThrowable -> this
        else -> PiotOfflineValidationThrowable.Unknown(this)
    }
}
