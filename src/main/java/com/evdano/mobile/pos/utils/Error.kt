/*
 * Closed set of errors: one carrying a message, one limit-reached marker.
 */
package com.evdano.mobile.pos.utils

sealed class Error {
    class BaseError(val message: String) : Error()
    object LimitReachedError : Error()
}
