/*
 * Encodes optional "user:password" credentials as Base64 text, using the built-in pair when none
 * are given.
 */
package com.evdano.pos.components.piot.uc

import io.ktor.utils.io.core.toByteArray

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class GetAuthorizationUC {
    private companion object {
        private const val DEFAULT_AUTHORIZATION = "admin:admin"
    }

    fun execute(authorization: String?): String {
        // Only null falls back to the default, so an empty string is encoded as it is.
        return (authorization ?: DEFAULT_AUTHORIZATION).getB64Auth()
    }

    @OptIn(ExperimentalEncodingApi::class)
    private fun String.getB64Auth(): String {
        return Base64.encode(source = this.toByteArray())
    }
}
