/*
 * Carries just the inherited message and cause, adding nothing to SyncError.
 */
package com.evdano.mobile.api.models

internal class LimitReached(posapErrorMessage: String?, cause: Throwable) : SyncError(posapErrorMessage, cause)
