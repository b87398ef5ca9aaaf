/*
 * Helpers over RetrofitErrors: one runs an action, substituting onAuthError's result for auth
 * exceptions and rethrowing others; two classify throwables as network or HTTP errors.
 */
package com.evdano.mobile.pos.utils

import com.evdano.mobile.pos.api.remote.RemoteApiManager.RetrofitErrors

fun <R> RetrofitErrors.catchingAuthError(action: () -> R, onAuthError: () -> R): R {
    return try {
        action()
    } catch (e: Throwable) {
        if (RetrofitErrors.isAuthException(e)) {
            onAuthError()
        } else {
            throw e
        }
    }
}

fun Throwable.isNetworkError(): Boolean {
    return RetrofitErrors.isNetworkError(this)
}

fun Throwable.isHttpError(): Boolean {
    return RetrofitErrors.check(this)
}
