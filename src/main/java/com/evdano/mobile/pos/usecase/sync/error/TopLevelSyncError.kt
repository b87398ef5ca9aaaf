/*
 * Throwable hierarchy for failed syncs shown to users: each variant holds a toast string resource
 * and the failure cause text.
 */
package com.evdano.mobile.pos.usecase.sync.error

import androidx.annotation.StringRes
import com.evdano.mobile.pos.R

/**
 * Отражает ошибку, внутри которой произошла ошибка синхронизации
 */
sealed class TopLevelSyncError(
    @StringRes val toastErrorMessageId: Int,
    val failureCause: String
) : Throwable() {
    class Unknown(
        failureCause: String
    ) : TopLevelSyncError(
        R.string.sync_data_download_error,
        failureCause
    )
    /**
     * General alone takes its message resource from the caller; fromSyncError picks one per error
     * kind.
     */
    class General(
        @StringRes errorMessageId: Int,
        failureCause: String
    ) : TopLevelSyncError(
        errorMessageId,
        failureCause
    )
    class Auth(
        failureCause: String
    ) : TopLevelSyncError(
        R.string.key_error,
        failureCause
    )
}
