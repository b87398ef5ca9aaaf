/*
 * Adds no state of its own; the message and cause pass unchanged to SyncError.
 */
package com.evdano.mobile.api.models

internal class BadRequest(posapErrorMessage: String?, cause: Throwable) : SyncError(posapErrorMessage, cause)
