/*
 * A sealed SyncError family for network failures. Only TooManyRequests carries a server message.
 * Timeout, ConnectionIssue, Unknown and IncorrectResponse always pass a null message with their
 * required cause.
 */
package com.evdano.mobile.pos.usecase.sync.error

sealed class NetworkError(
    posapErrorMessage: String?,
    cause: Throwable?
) : SyncError(posapErrorMessage, cause) {
    class TooManyRequests(posapErrorMessage: String?, cause: Throwable) : NetworkError(posapErrorMessage, cause)
    class Timeout(cause: Throwable) : NetworkError(null, cause)
    class ConnectionIssue(cause: Throwable) : NetworkError(null, cause)
    class Unknown(cause: Throwable) : NetworkError(null, cause)
    class IncorrectResponse(cause: Throwable) : NetworkError(null, cause)
}
