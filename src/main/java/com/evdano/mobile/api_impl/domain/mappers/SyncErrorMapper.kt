/*
 * Turns any throwable from a sync call into a SyncError, then collapses a SyncError into a
 * TopLevelSyncError for reporting. fromThrowable first checks exception types for timeouts,
 * connection failures and malformed JSON. Next it reads the first error code in the response body,
 * and last it falls back on the HTTP status from RetrofitErrors. fromSyncError throws on
 * FullSyncRequired, so callers must handle that case before calling it.
 */
package com.evdano.mobile.api_impl.domain.mappers

import android.util.MalformedJsonException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.evdano.mobile.api.models.AuthRequired
import com.evdano.mobile.api.models.BackendFail
import com.evdano.mobile.api.models.BadRequest
import com.evdano.mobile.api.models.Forbidden
import com.evdano.mobile.api.models.FullSyncRequired
import com.evdano.mobile.api.models.LimitReached
import com.evdano.mobile.api.models.LocalError
import com.evdano.mobile.api.models.NetworkError
import com.evdano.mobile.api.models.NotFound
import com.evdano.mobile.api.models.SyncError
import com.evdano.mobile.api.models.TopLevelSyncError
import com.evdano.mobile.pos.api.remote.RemoteApiManager.RetrofitErrors
import com.evdano.mobile.pos.model.dto.ErrorList
import com.evdano.mobile.pos.model.dto.ErrorTO
import java.net.SocketTimeoutException
import javax.inject.Inject

class SyncErrorMapper @Inject constructor() {

    companion object {
        private const val LIMIT_REACHED_CODE = 47000
        private const val UPDATE_FROM_EXPIRED = 68000
        private const val SETTINGS_WERE_CHANGED = 68001
        private const val EXTERNAL_LOYALTY_API_ENABLED = 68002
        private const val UPDATED_FROM_BEFORE_SUBSCRIPTION = 68003

        /**
         * Any of these four body codes yields FullSyncRequired, and this check runs before the
         * HTTP status check, so a 400 response whose body carries 68000 still maps to
         * FullSyncRequired.
         */
        private val FULL_SYNC_REQUIRED_POSAP_ERRORS = setOf(
            UPDATE_FROM_EXPIRED,
            SETTINGS_WERE_CHANGED,
            EXTERNAL_LOYALTY_API_ENABLED,
            UPDATED_FROM_BEFORE_SUBSCRIPTION
        )
    }

    internal fun fromThrowable(e: Throwable): SyncError = when {
        e is SocketTimeoutException -> NetworkError.Timeout(e)
        RetrofitErrors.isNetworkError(e) -> NetworkError.ConnectionIssue(e)
        e is MalformedJsonException || e is JsonSyntaxException -> NetworkError.IncorrectResponse(e)
        else -> {
            // With no parsed error, the code is null and matches neither body check below, and the
            // message becomes an empty string.
            val errorDTO: ErrorTO? = mapErrorDTO(e)
            val errorCode: Int? = errorDTO?.code
            val errorMessage: String = errorDTO?.error.orEmpty()

            when {
                errorCode == LIMIT_REACHED_CODE -> LimitReached(errorMessage, e)
                errorCode in FULL_SYNC_REQUIRED_POSAP_ERRORS -> FullSyncRequired(errorMessage, e)

                // without an HTTP code the original throwable is rethrown
                else -> when (RetrofitErrors.getCode(e) ?: throw e) {
                    CODE_UNAUTHORIZED -> AuthRequired(errorMessage, e)
                    CODE_FORBIDDEN -> Forbidden(errorMessage, e)
                    CODE_NOT_FOUND -> NotFound(errorMessage, e)
                    // 400 and 412 both map to BadRequest; any status not listed here, such as 409,
                    // 422 or 504, falls through to NetworkError.Unknown, which drops errorMessage.
                    CODE_BAD_REQUEST, CODE_PRECONDITION_FAILED -> BadRequest(errorMessage, e)
                    CODE_INTERNAL_SERVER_ERROR,
                    CODE_NOT_IMPLEMENTED -> BackendFail.Persistent(errorMessage, e)
                    // 502 and 503 are Transient, while 500 and 501 above are Persistent.
                    CODE_BAD_GATEWAY, CODE_SERVICE_UNAVAILABLE -> BackendFail.Transient(errorMessage, e)
                    TOO_MANY_REQUESTS -> NetworkError.TooManyRequests(errorMessage, e)

                    else -> NetworkError.Unknown(e)
                }
            }
        }
    }

    /**
     * Forbidden, LimitReached, a missing-settings LocalError and TooManyRequests are all reported
     * as TooManyRequests, and BadRequest as Unknown; only failureCause is carried over, not the
     * original throwable.
     */
    internal fun fromSyncError(e: SyncError, failureCause: String?): TopLevelSyncError = when (e) {
        is AuthRequired -> TopLevelSyncError.Auth(failureCause)
        is BadRequest -> TopLevelSyncError.Unknown(failureCause)
        is BackendFail, is NotFound -> TopLevelSyncError.ServerUnavailable(failureCause)
        is Forbidden, is LimitReached, is LocalError.SettingsNotFound, is NetworkError.TooManyRequests -> TopLevelSyncError.TooManyRequests(failureCause)
        is NetworkError.Timeout -> TopLevelSyncError.Timeout(failureCause)
        is NetworkError.ConnectionIssue -> TopLevelSyncError.ConnectionIssue(failureCause)
        is NetworkError.IncorrectResponse -> TopLevelSyncError.IncorrectResponse(failureCause)
        is NetworkError.Unknown -> TopLevelSyncError.Unknown(failureCause)
        is FullSyncRequired -> error("Эта ошибка должна обрабатываться только в коде и не пробрасываться")
    }

    /**
     * Only the first entry of the parsed error list is used, so a missing body, a null parse
     * result or an empty list all give null.
     */
    private fun mapErrorDTO(t: Throwable): ErrorTO? = RetrofitErrors.getErrorBodyString(t)?.let {
        try {
            val errorList = Gson().fromJson(it, ErrorList::class.java)
            errorList?.errors?.firstOrNull()
        } catch (e: JsonParseException) {
            // may not be present or it may be a non-list error, ignore it
            null
        }
    }
}
