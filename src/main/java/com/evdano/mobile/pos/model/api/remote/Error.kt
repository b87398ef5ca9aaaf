/*
 * Closed set of failures callers receive: a message-carrying error, or a reached limit.
 */
package com.evdano.mobile.pos.model.api.remote

sealed class Error {
    class BaseError(val message: String) : Error()
    object LimitReachedError  : Error()
}
