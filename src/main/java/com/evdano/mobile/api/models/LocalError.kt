package com.evdano.mobile.api.models

internal sealed class LocalError(e: Throwable) : SyncError(null, e) {

    /**
     * A cause is required here, as the base class requires one.
     */
    class SettingsNotFound(cause: Throwable) : LocalError(cause)

}
