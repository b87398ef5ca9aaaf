/*
 * Turns sync and network failures into the SyncError kinds used by the app, then into a
 * TopLevelSyncError that can be shown to the user. fromThrowable checks the exception in a fixed
 * order: timeout, network failure, malformed JSON, then the code in the server's error body read
 * through PosapErrorMapper, and finally the HTTP status. fromSyncError maps each SyncError kind to
 * a TopLevelSyncError with a string resource and the caller's failure cause. It refuses
 * FullSyncRequired, which callers must handle themselves before reaching it.
 */
package com.evdano.mobile.pos.usecase.sync.error

import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper
import com.evdano.mobile.pos.model.dto.ErrorTO
import java.net.SocketTimeoutException
import javax.inject.Inject

/**
 * Название мэппера не отображает его суть, но это пока что самое подходящее
 * Мы пытаемся преобразовать ошибки синка и нетворка в используемые в приложении
 */
class SyncErrorMapper @Inject constructor(
    private val errorMapper: PosapErrorMapper
) {
    fun fromThrowable(e: Throwable): SyncError {
        // Timeout is tested first, so a SocketTimeoutException yields Timeout even if
        // isNetworkError would also accept it.
        if (e is SocketTimeoutException) {
            return NetworkError.Timeout(e)
        }

        if (RemoteApiManager.RetrofitErrors.isNetworkError(e)) {
            return NetworkError.ConnectionIssue(e)
        }

        if (e is MalformedJsonException || e is JsonSyntaxException) {
            return NetworkError.IncorrectResponse(e)
        }

        // When no error body can be read, errorCode is null. Neither the limit check nor the
        // full-sync check then matches, and the message falls back to empty.
        val errorTO: ErrorTO? = errorMapper.mapErrorDTO(e)
        val errorCode = errorTO?.code
        val errorMessage = errorTO?.error ?: ""

        // проверяем ошибки, которые не требуют полной синхронизации
        when (errorCode) {
            // The body code wins over the HTTP status: code 47000 gives LimitReached whatever the
            // status is.
            LIMIT_REACHED_CODE -> return LimitReached(errorMessage, e)
        }

        // проверяем ошибки, требующие полной синхронизации
        if (errorCode in FULL_SYNC_REQUIRED_POSAP_ERRORS) {
            return FullSyncRequired(errorMessage, e)
        }

        // A null status means the throwable is not an HTTP error, so the original exception is
        // rethrown. 500 gives Persistent while 503 gives Transient. An unlisted status such as 418
        // gives NetworkError.Unknown, which keeps no message.
        return when (RemoteApiManager.RetrofitErrors.getCode(e)) {
            null -> throw e
            401 -> AuthRequired(errorMessage, e)
            403 -> Forbidden(errorMessage, e)
            404 -> NotFound(errorMessage, e)
            400, 412 -> BadRequest(errorMessage, e)
            500, 501 -> BackendFail.Persistent(errorMessage, e)
            502, 503 -> BackendFail.Transient(errorMessage, e)
            429 -> NetworkError.TooManyRequests(errorMessage, e)
            else -> NetworkError.Unknown(e)
        }
    }

    /**
     * failureCause is passed unchanged into every result. FullSyncRequired makes error() throw
     * IllegalStateException.
     */
    fun fromSyncError(
        e: SyncError,
        failureCause: String
    ): TopLevelSyncError {
        return when (e) {
            is AuthRequired -> TopLevelSyncError.Auth(failureCause)
            is NotFound,
            is BackendFail -> TopLevelSyncError.General(
                R.string.server_is_unavailable,
                failureCause
            )
            is BadRequest -> TopLevelSyncError.Unknown(failureCause)
            is Forbidden,
            is LimitReached,
            is LocalError.SettingsNotFound,
            is NetworkError.TooManyRequests
            -> TopLevelSyncError.General(
                R.string.sync_error_retry_required,
                failureCause
            )
            is NetworkError.ConnectionIssue -> TopLevelSyncError.General(
                R.string.no_internet_connection,
                failureCause
            )
            is NetworkError.IncorrectResponse -> TopLevelSyncError.General(
                R.string.sync_data_download_error,
                failureCause
            )
            is NetworkError.Timeout -> TopLevelSyncError.General(
                R.string.sync_error_timeout,
                failureCause
            )
            is NetworkError.Unknown -> TopLevelSyncError.Unknown(failureCause)
            /**
             * Эта ошибка не должна пробрасываться выше
             * Требуется полная синхронизация
             */
            is FullSyncRequired -> error("Эта ошибка должна обрабатываться только в коде и не пробрасываться")
        }
    }

    /**
     * These are codes from the server's error body, not HTTP statuses.
     */
    companion object {
        // Данные для полной синхронизации из-за ошибки Posap
        private const val UPDATE_FROM_EXPIRED = 68000
        private const val SETTINGS_WERE_CHANGED = 68001
        private const val EXTERNAL_LOYALTY_API_ENABLED = 68002
        private const val UPDATED_FROM_BEFORE_SUBSCRIPTION = 68003

        private const val LIMIT_REACHED_CODE = 47000
        /**
         * Membership in this set alone selects FullSyncRequired in fromThrowable.
         */
        private val FULL_SYNC_REQUIRED_POSAP_ERRORS: Set<Int> = setOf(
            UPDATE_FROM_EXPIRED,
            SETTINGS_WERE_CHANGED,
            EXTERNAL_LOYALTY_API_ENABLED,
            UPDATED_FROM_BEFORE_SUBSCRIPTION
        )
    }
}
