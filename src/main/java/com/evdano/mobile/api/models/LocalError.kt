package com.evdano.mobile.api.models

sealed class LocalError(e: Throwable?) : SyncError(null, e, null) {

    /**
     * A cause is required here, though the base class also accepts null.
     */
    class SettingsNotFound(cause: Throwable) : LocalError(cause)

}
