package com.evdano.mobile.api.models

/**
 * Groups network failures under SyncError; only TooManyRequests keeps a message, while the other
 * four pass null and keep just the cause.
 */
internal sealed class NetworkError(posapErrorMessage: String?, cause: Throwable) : SyncError(posapErrorMessage, cause) {
    class TooManyRequests(posapErrorMessage: String?, cause: Throwable) : NetworkError(posapErrorMessage, cause)
    class Timeout(cause: Throwable) : NetworkError(null, cause)
    class ConnectionIssue(cause: Throwable) : NetworkError(null, cause)
    class IncorrectResponse(cause: Throwable) : NetworkError(null, cause)
    class Unknown(cause: Throwable) : NetworkError(null, cause)
}
