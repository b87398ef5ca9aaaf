/*
 * Maps each top-level sync error case to a localized message string through the injected resource
 * delegate.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.api.models.TopLevelSyncError
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import javax.inject.Inject

class TopLevelSyncErrorMessageMapper @Inject constructor(
    val res: IPojoResourceDelegate
) {
    fun map(error: TopLevelSyncError): String {
        // The when has no else branch, so it must name every error subtype to compile;
        // IncorrectResponse and Unknown both resolve to the same download-error string.
        return when (error) {
            is TopLevelSyncError.Auth -> res.getString(R.string.key_error)
            is TopLevelSyncError.ServerUnavailable -> res.getString(R.string.server_is_unavailable)
            is TopLevelSyncError.TooManyRequests -> res.getString(R.string.sync_error_retry_required)
            is TopLevelSyncError.ConnectionIssue -> res.getString(R.string.no_internet_connection)
            is TopLevelSyncError.IncorrectResponse -> res.getString(R.string.sync_data_download_error)
            is TopLevelSyncError.Timeout -> res.getString(R.string.sync_error_timeout)
            is TopLevelSyncError.Unknown -> res.getString(R.string.sync_data_download_error)
        }
    }
}
