/*
 * The sealed Throwable base for sync errors. It keeps an optional server message and passes the
 * cause through as the Throwable's cause.
 */
package com.evdano.mobile.pos.usecase.sync.error

sealed class SyncError(
    val posapErrorMessage: String?,
    cause: Throwable?
) : Throwable(cause)
