/*
 * Sorts failures from online mark validation into the domain error hierarchy. Cancellation, the
 * client's unauthorized and external-service errors, and errors already in the domain hierarchy
 * are thrown, not returned. Network-type failures return NoInternetException, and anything else
 * comes back wrapped in Unknown.
 */
package com.evdano.pos.components.piot.mappers

import com.evdano.pos.components.piot.client.PiotOnlineClientThrowable
import com.evdano.pos.components.piot.exception.isConnectException
import com.evdano.pos.components.piot.exceptions.PiotOnlineValidationThrowable

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException

import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException

class PiotOnlineValidationThrowableMapper {
    fun map(t: Throwable): PiotOnlineValidationThrowable = when {
        // Rethrowing cancellation lets coroutine cancellation keep propagating instead of being
        // reported as a validation error.
        t is CancellationException -> throw t
        t is PiotOnlineClientThrowable.ChestnyZnakUnauthorizedException -> throw PiotOnlineValidationThrowable.Unauthorized()
        t is PiotOnlineClientThrowable.ChestnyZnakExternalException -> throw PiotOnlineValidationThrowable.ChestnyError
        t is PiotOnlineClientThrowable.ChestnyZnakExternalUnknownException -> throw PiotOnlineValidationThrowable.ChestnyUnknownError
        // An error that is already in the domain hierarchy passes through unchanged rather than
        // being wrapped again.
        t is PiotOnlineValidationThrowable -> throw t
        // Branches are tried from top to bottom, and any IOException, including its subclasses,
        // counts as no connection.
        t is HttpRequestTimeoutException || t is ConnectTimeoutException
                || t is SocketTimeoutException || t.isConnectException()
                || t is IOException || t is UnresolvedAddressException -> PiotOnlineValidationThrowable.NoInternetException
        else -> PiotOnlineValidationThrowable.Unknown(t)
    }
}
