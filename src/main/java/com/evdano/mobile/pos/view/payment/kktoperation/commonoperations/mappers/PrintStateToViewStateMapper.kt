/*
 * Converts each PrintState from the reducer into the ViewState the payment screen shows, as an
 * RxJava Function so it can be used as a map step. Error and ping-error states both go through
 * provideErrorMessageAndTitle. That method tests the exception against a fixed series of checks,
 * and the first match sets the message, the title and the button label. Anything unmatched gets a
 * generic unknown-error text. isDemand changes the title for most non-HTTP errors, and
 * needDescribeOfError adds an extra description to every Error view. Prepare, success, cancel and
 * open-settings states all produce Empty.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.mappers

import android.content.Context
import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.components.kkm.model.ErrorHelper
import com.evdano.mobile.domain.LimitReachedType
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.exceptions.EmptyPositionOperationException
import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.common.helpers.limittypereached.toString
import com.evdano.mobile.pos.common.tto
import com.evdano.mobile.pos.utils.Error
import com.evdano.mobile.pos.utils.parseHttpException
import com.evdano.mobile.pos.view.payment.kktoperation.ViewState
import com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer.PrintState
import io.reactivex.functions.Function
import java.net.UnknownHostException

class PrintStateToViewStateMapper(
    private val context: Context,
    private val isDemand: Boolean = false,
    private val needDescribeOfError: Boolean = false
) : Function<PrintState, ViewState> {
    /**
     * The when has no else branch, so it must cover every PrintState subtype. A new subtype will
     * not compile until it is mapped here.
     */
    override fun apply(status: PrintState): ViewState = when (status) {
        is PrintState.ProcessingState -> ViewState.Progress(description = status.description)
        is PrintState.PreparePrintState -> ViewState.Empty
        is PrintState.ErrorState -> {
            // Triple holds (message, title, button text)
            val (message, title, buttonText) = provideErrorMessageAndTitle(status.originalException)
            ViewState.Error(
                description = title,
                errorMessage = message,
                showError = true,
                otherButtonText = buttonText,
                descriptionOfError = getDescribeOfError()
            )
        }
        is PrintState.SuccessState, is PrintState.CancelState, is PrintState.OpenSettingsCommand -> ViewState.Empty
        is PrintState.PingProcessingState -> ViewState.PingProcessing(
            description = status.description,
            errorMessage = status.message,
            showProceedButton = status.showProceedButton
        )
        is PrintState.PingTimeoutState -> ViewState.Timeout(
            description = status.description,
            errorMessage = status.message,
            proceedButtonText = status.proceedButtonText
        )
        is PrintState.PingErrorState -> {
            // A ping error renders exactly like an ordinary error; only the reducer handles the
            // two differently on Retry.
            val (message, title, buttonText) = provideErrorMessageAndTitle(status.originalException)
            ViewState.Error(
                description = title,
                errorMessage = message,
                showError = true,
                otherButtonText = buttonText,
                descriptionOfError = getDescribeOfError()
            )
        }
        is PrintState.FiscalApiSendingState -> ViewState.FiscalApiPending(description = status.description)
        is PrintState.FiscalApiWaitingState -> ViewState.FiscalApiPending(description = status.description)
    }

    /**
     * Checks run top-down and the first match returns, so their order decides the result. Only
     * KktRequiredButNotSetup gets the go_to_settings button, which matches the reducer turning
     * Retry on that error into OpenSettingsCommand. Every other case offers retry. The Pair of
     * (message, title) is extended with the button text by tto to form the returned Triple.
     */
    private fun provideErrorMessageAndTitle(error: Throwable): Triple<String, String, String> {
        if (RemoteApiManager.RetrofitErrors.check(error)) {
            // A BaseError is mapped by HTTP status code. A LimitReachedError gets the cloud-limit
            // text filled with the DOCUMENT limit type. Any other parse result falls back to the
            // unknown-error text with the isDemand-dependent title.
            val apiError = parseHttpException(error)
            return(
                when (apiError) {
                    is Error.BaseError -> httpErrorToMessage(error)
                    is Error.LimitReachedError -> context.getString(R.string.cloud_limit_reached_text_error, LimitReachedType.DOCUMENT.toString(context)) to context.getString(R.string.print_cheque_kkt_error)
                    else -> toUnknownErrorText(error) to getPrintErrorText()
                }
                .tto(context.getString(R.string.retry))
            )
        }
        if (error is UnknownHostException) {
            return(context.getString(R.string.error_network_connection) to
                    context.getString(R.string.error_network_title))
                    .tto(context.getString(R.string.retry))
        }
        if (error is EmptyPositionOperationException) {
            return(context.getString(R.string.payment_error_no_positions) to getPrintErrorText())
                    .tto(context.getString(R.string.retry))
        }
        if (error is DriverException) {
            return(ErrorHelper.getMessageNew(ErrorData.create(error)) to getPrintErrorText())
                    .tto(context.getString(R.string.retry))
        }
        if(error is NoKkmDeviceFoundException || error is ChequeCreationException){
            // A null exception message becomes an empty message string, while the title stays the
            // print-error text.
            return((error.message ?: "") to getPrintErrorText())
                .tto(context.getString(R.string.retry))
        }
        if (error is MarkingPositionsAutonomousLimitReached) {
            return(context.getString(R.string.snackbar_marking_autonomous_mode_limit) to getPrintErrorText())
                    .tto(context.getString(R.string.retry))
        }
        if (error is NotSupportedPositionAddingException) {
            return(context.getString(R.string.snackbar_marking_online_kkt_error) to getPrintErrorText())
                    .tto(context.getString(R.string.retry))
        }
        if (error is KktRequiredButNotSetup) {
            return(context.getString(R.string.kkt_required_but_not_connected) to getPrintErrorText())
                    .tto(context.getString(R.string.go_to_settings))
        }
        return (toUnknownErrorText(error) to getPrintErrorText())
                .tto(context.getString(R.string.retry))
    }

    /**
     * This is used for the title of every non-HTTP error. The HTTP paths in httpErrorToMessage and
     * the LimitReachedError branch always use print_cheque_kkt_error, whatever isDemand is.
     */
    private fun getPrintErrorText() = if (isDemand) context.getString(R.string.processing_acquiring_kkt_error) else context.getString(R.string.print_cheque_kkt_error)

    /**
     * A null result means the Error view has no extra description.
     */
    private fun getDescribeOfError() =
        if (needDescribeOfError) context.getString(R.string.error_retail_processing_describe)
        else null

    /**
     * Repeats the caller's check so the method gives a usable pair even when called on its own.
     * From provideErrorMessageAndTitle the guard always passes.
     */
    private fun httpErrorToMessage(error: Throwable): Pair<String, String> {
        if (!RemoteApiManager.RetrofitErrors.check(error)) {
            return toUnknownErrorText(error) to context.getString(R.string.print_cheque_kkt_error)
        }
        // For example, 502 and 503 both give service-unavailable under the system title, and 404
        // gives the wrong-sync-id message under operation-not-found. A 500 falls to else:
        // unknown-error text with the cheque title.
        return when (RemoteApiManager.RetrofitErrors.getCode(error)) {
            401 -> context.getString(R.string.error_token) to context.getString(R.string.error_system_title)
            404 -> context.getString(R.string.error_wrong_sync_id) to context.getString(R.string.error_operation_not_found_title)
            503, 502 -> context.getString(R.string.error_service_unavailable) to context.getString(R.string.error_system_title)
            504 -> context.getString(R.string.error_timeout) to context.getString(R.string.error_system_title)
            else -> toUnknownErrorText(error) to context.getString(R.string.print_cheque_kkt_error)
        }
    }

    private fun toUnknownErrorText(error: Throwable) : String {
        // A null message is interpolated literally as the text null after the colon.
        return "${context.getString(R.string.kkt_unknown_error)}: ${error.message}"
    }

}
