/*
 * Hands out an IPiotValidation built from token, INN, host and authorization, with an optional
 * timeout and a fresh-instance flag.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.pos.components.IPiotValidation

interface IPiotProvider {
    suspend fun getInstance(
        token: String?,
        inn: String?,
        host: String?,
        authorization: String?,
        timeoutMillis: Int? = null,
        forceNewInstance: Boolean = false
    ): IPiotValidation
}
