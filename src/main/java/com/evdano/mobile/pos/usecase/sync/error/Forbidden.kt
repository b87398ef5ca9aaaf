/*
 * A SyncError subtype with an optional server message and a required, non-null cause.
 */
package com.evdano.mobile.pos.usecase.sync.error

class Forbidden(
    posapErrorMessage: String?,
    cause: Throwable
) : SyncError(posapErrorMessage, cause)
