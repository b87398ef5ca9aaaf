/*
 * A SyncError variant that forwards its message and cause without adding anything.
 */
package com.evdano.mobile.api.models

internal class NotFound(posapErrorMessage: String?, cause: Throwable) : SyncError(posapErrorMessage, cause)
