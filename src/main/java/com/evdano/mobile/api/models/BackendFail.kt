/*
 * Splits backend failures into Transient and Persistent kinds, both handing the message and cause
 * straight to SyncError.
 */
package com.evdano.mobile.api.models

internal sealed class BackendFail(posapErrorMessage: String?, cause: Throwable) : SyncError(posapErrorMessage, cause) {
    class Transient(posapErrorMessage: String?, cause: Throwable) : BackendFail(posapErrorMessage, cause)
    class Persistent(posapErrorMessage: String?, cause: Throwable) : BackendFail(posapErrorMessage, cause)
}
