/*
 * Sealed Throwable base that keeps an optional message beside the wrapped cause, which
 * Throwable(cause) also uses for its own message.
 */
package com.evdano.mobile.api.models

internal sealed class SyncError(val posapErrorMessage: String?, cause: Throwable) : Throwable(cause)
