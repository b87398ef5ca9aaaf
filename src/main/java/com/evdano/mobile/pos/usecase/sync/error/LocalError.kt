/*
 * A sealed SyncError family for local failures; it never carries a server message, only a cause.
 */
package com.evdano.mobile.pos.usecase.sync.error

sealed class LocalError(cause: Throwable?) : SyncError(null, cause) {
    class SettingsNotFound(cause: Throwable) : LocalError(cause)
}
