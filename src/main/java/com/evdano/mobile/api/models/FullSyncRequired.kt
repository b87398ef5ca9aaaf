/*
 * A bare SyncError subtype; its constructor only forwards the message and cause.
 */
package com.evdano.mobile.api.models

internal class FullSyncRequired(posapErrorMessage: String?, cause: Throwable) : SyncError(posapErrorMessage, cause)
