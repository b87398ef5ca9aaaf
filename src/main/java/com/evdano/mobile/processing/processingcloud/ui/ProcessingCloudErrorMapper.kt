/*
 * Builds the error screen model for a failed cloud processing state. map takes the throwable from
 * either error variant and passes it to mapPrintingThrowable, which turns it into a (description,
 * title) pair. map then adds a fixed screen title, cancel and retry labels. Checks run in order
 * and the first match wins: Retrofit errors first, then network, authentication, driver and
 * no-device failures, then a generic fallback. The class keeps no state beyond the resource
 * delegate, so it can be called repeatedly.
 */
package com.evdano.mobile.processing.processingcloud.ui

import com.evdano.featureprocessing.R
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.utils.Error
import com.evdano.mobile.pos.utils.parseHttpException
import com.evdano.mobile.processing.ErrorProcessingViewState
import com.evdano.mobile.processing.processingcloud.FiscalApiNetworkException
import com.evdano.mobile.processing.processingcloud.FiscalApiNotAuthenticatedException
import com.evdano.mobile.processing.processingcloud.ui.mvi.State
import java.net.HttpURLConnection
import java.net.UnknownHostException
import javax.inject.Inject

class ProcessingCloudErrorMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    /**
     * Sending and Printing errors share one mapping. Both buttons are always shown.
     */
    fun map(state: State.Error): ViewState.Error {
        // The pair destructures as (description, title), so every branch below must put the
        // message first and the title second, or they swap on screen.
        val (errorMessage, errorTitle) = when (state) {
            is State.Error.Sending ->
                mapPrintingThrowable(state.throwable)
            is State.Error.Printing -> mapPrintingThrowable(state.throwable)
        }
        return ViewState.Error(
            ErrorProcessingViewState(
                screenTitle = resources.getString(R.string.printing_title),
                description = errorMessage,
                actionButtonTitle = actionButtonTitle(state),
                cancelButtonTitle = resources.getString(com.evdano.mobile.posui.R.string.cancel),
                errorTitle = errorTitle,
                isCancelButtonVisible = true,
                isActionButtonVisible = true
            )
        )
    }

    private fun mapPrintingThrowable(throwable: Throwable): Pair<String, String> {
        return when {
            // Within an HTTP failure, a parsed limit-reached error gets its own text; every other
            // HTTP error is classified by status code in httpErrorToMessage.
            RemoteApiManager.RetrofitErrors.check(throwable) -> {
                val networkError = parseHttpException(throwable)
                if (networkError is Error.LimitReachedError) {
                    // The limit message is a template filled with the document-limit text, and it
                    // shows under the KKT error title.
                    resources.getString(R.string.processing_cloud_limit_reached_text_error, resources.getString(R.string.processing_document_limit_reach_text)) to
                        resources.getString(R.string.processing_error_print_cheque_kkt_error)
                } else {
                    httpErrorToMessage(throwable)
                }
            }
            throwable is UnknownHostException -> {
                resources.getString(R.string.processing_error_network_connection) to
                    resources.getString(R.string.processing_error_network_title)
            }
            // A FiscalApiNetworkException is shown exactly like a missing host: the connection
            // message under the network title.
            throwable is FiscalApiNetworkException -> {
                resources.getString(R.string.processing_error_network_connection) to
                    resources.getString(R.string.processing_error_network_title)
            }
            throwable is FiscalApiNotAuthenticatedException -> {
                resources.getString(R.string.processing_error_kkt_unknown_error) to
                    resources.getString(R.string.processing_error_system_title)
            }
            throwable is DriverException -> {
                // The driver's own message becomes the description, so what the user reads depends
                // on the text the driver put into the exception.
                throwable.message to
                    resources.getString(R.string.processing_error_print_cheque_kkt_error)
            }
            throwable is NoKkmDeviceFoundException -> {
                // A null message here yields an empty description, not the word "null".
                throwable.message.orEmpty() to
                    resources.getString(R.string.processing_error_print_cheque_kkt_error)
            }
            else -> {
                throwable.toUnknownErrorText() to
                    resources.getString(R.string.processing_error_print_cheque_kkt_error)
            }
        }
    }

    /**
     * Maps 503 and 502 to service unavailable, 504 to timeout, and 404 to the wrong-sync-id text
     * with the operation-not-found title. Any other code, such as 500, falls through to "<unknown
     * error text>: <message>" under the KKT title, as does a throwable that is not a Retrofit
     * error.
     */
    private fun httpErrorToMessage(throwable: Throwable): Pair<String, String> {
        if (RemoteApiManager.RetrofitErrors.check(throwable)) {
            when (RemoteApiManager.RetrofitErrors.getCode(throwable)) {
                HttpURLConnection.HTTP_UNAVAILABLE,
                HttpURLConnection.HTTP_BAD_GATEWAY ->
                    return resources.getString(R.string.processing_error_service_unavailable) to
                        resources.getString(R.string.processing_error_system_title)
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT ->
                    return resources.getString(R.string.processing_error_timeout) to
                        resources.getString(R.string.processing_error_system_title)
                HttpURLConnection.HTTP_NOT_FOUND ->
                    return resources.getString(R.string.processing_error_wrong_sync_id) to
                        resources.getString(R.string.processing_error_operation_not_found_title)
            }
        }
        return throwable.toUnknownErrorText() to resources.getString(R.string.processing_error_print_cheque_kkt_error)
    }

    /**
     * Returns the retry label for every error variant; the state is not consulted.
     */
    private fun actionButtonTitle(state: State.Error): String {
        return resources.getString(com.evdano.mobile.posui.R.string.retry)
    }

    private fun Throwable.toUnknownErrorText(): String {
        // In a string template a null message prints as "null", so the fallback then reads
        // "<unknown error text>: null".
        return "${resources.getString(R.string.processing_error_kkt_unknown_error)}: ${this.message}"
    }
}
