/*
 * A SyncError kind with no extra fields beyond the message and cause.
 */
package com.evdano.mobile.api.models

internal class Forbidden(posapErrorMessage: String?, cause: Throwable) : SyncError(posapErrorMessage, cause)
