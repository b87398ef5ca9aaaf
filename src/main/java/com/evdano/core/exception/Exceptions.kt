/*
 * Classifies a Throwable as a connectivity failure, treating timeouts, connect, I/O and
 * unresolved-address errors alike.
 */
package com.evdano.core.exception

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.channels.UnresolvedAddressException

fun Throwable.isNoInternetException(): Boolean {
    return when {
        // Any IOException subclass matches, as does UnresolvedAddressException; anything else,
        // such as a plain RuntimeException, returns false.
        this is HttpRequestTimeoutException ||
        this is ConnectTimeoutException ||
        this is SocketTimeoutException ||
        isConnectException() ||
        this is IOException ||
        this is UnresolvedAddressException -> true

        else -> false

    }
}
