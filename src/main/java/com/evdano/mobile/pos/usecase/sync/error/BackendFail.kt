/*
 * A sealed SyncError family with Transient and Persistent variants. Each variant requires a
 * non-null cause, though the base constructor accepts null.
 */
package com.evdano.mobile.pos.usecase.sync.error

sealed class BackendFail(
    posapErrorMessage: String?,
    cause: Throwable?
) : SyncError(posapErrorMessage, cause) {
    class Transient(posapErrorMessage: String?, cause: Throwable) : BackendFail(posapErrorMessage, cause)
    class Persistent(posapErrorMessage: String?, cause: Throwable) : BackendFail(posapErrorMessage, cause)
}
