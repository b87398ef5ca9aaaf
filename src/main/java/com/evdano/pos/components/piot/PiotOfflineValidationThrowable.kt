/*
 * Errors for offline validation form a sealed hierarchy: a failed HTTP exchange with status, error
 * code and optional response body, or an unknown failure.
 */
package com.evdano.pos.components.piot

sealed class PiotOfflineValidationThrowable(cause: Throwable?, message: String?) : Throwable(message, cause) {
    class HttpCodeIsNotSuccess(
        val code: Int,
        val errorCode: Int,
        cause: Throwable? = null,
        message: String? = null,
        val response: String? = null
    ) : PiotOfflineValidationThrowable(cause, message)

    class Unknown(cause: Throwable? = null, message: String? = null) : PiotOfflineValidationThrowable(cause, message)
}
