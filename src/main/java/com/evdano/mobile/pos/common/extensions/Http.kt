/*
 * Thin wrappers over RemoteApiManager.RetrofitErrors: one runs an action and replaces an auth
 * failure with a fallback result, and the other two classify a Throwable as a network or an HTTP
 * error.
 */
package com.evdano.mobile.pos.common.extensions

import com.evdano.mobile.pos.api.remote.RemoteApiManager

fun <R> RemoteApiManager.RetrofitErrors.catchingAuthError(action: () -> R, onAuthError: () -> R): R {
    return try {
        action.invoke()
    } catch (throwable: Throwable) {
        val isAuthException = RemoteApiManager.RetrofitErrors.isAuthException(throwable)
        // Anything that is not an auth error is rethrown unchanged, and an exception thrown by
        // onAuthError itself propagates.
        if (isAuthException) onAuthError.invoke() else throw throwable
    }
}

fun Throwable.isNetworkError(): Boolean {
    return RemoteApiManager.RetrofitErrors.isNetworkError(this)
}

fun Throwable.isHttpError(): Boolean {
    return RemoteApiManager.RetrofitErrors.check(this)
}
