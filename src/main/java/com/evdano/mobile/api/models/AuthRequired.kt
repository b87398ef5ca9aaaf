/*
 * Adds no fields to SyncError; it only forwards the message and cause.
 */
package com.evdano.mobile.api.models

internal class AuthRequired(posapErrorMessage: String?, cause: Throwable) : SyncError(posapErrorMessage, cause)
