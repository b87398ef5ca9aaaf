/*
 * Converts any failure raised during payment, return or cheque processing into the text shown in
 * an error dialog. The only public method first splits Retrofit HTTP errors from every other
 * throwable. HTTP errors are further classified by parseHttpException, and plain ones are turned
 * into text by status code in httpErrorToMessage. Other throwables are matched by type against
 * known device, network, marking, cloud-return and QR-payment exceptions, and anything unmatched
 * gets a generic unknown-error text. All text comes from the injected resource delegate, so the
 * mapper holds no state of its own.
 */
package com.evdano.mobile.pos.view.payment

import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.components.kkm.model.ErrorHelper
import com.evdano.mobile.domain.LimitReachedType
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.tto
import com.evdano.mobile.pos.common.exceptions.EmptyPositionOperationException
import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.common.helpers.limittypereached.toString
import com.evdano.mobile.pos.repository.IQrPaymentRepository
import com.evdano.mobile.pos.usecase.finalization.createreturn.IGenerateReturnUC
import com.evdano.mobile.pos.usecase.finalization.doreturn.IDoCloudReturnUC
import com.evdano.mobile.pos.usecase.kkt.checkkktrequirements.ICheckKktRequirementsUC
import com.evdano.mobile.pos.utils.Error.BaseError
import com.evdano.mobile.pos.utils.Error.LimitReachedError
import com.evdano.mobile.pos.utils.parseHttpException
import java.net.UnknownHostException
import javax.inject.Inject

class ProcessingErrorMapper @Inject constructor(private val resources: IPojoResourceDelegate) {

    /**
     * Each branch assigns all three vals exactly once. The result is built from message, title and
     * button text in that order, and callers must read it in that order. An empty button text
     * means no button label is supplied, which happens for every HTTP error branch.
     */
    fun fromThrowable(throwable: Throwable): Triple<String, String, String> {
        val title: String
        val message: String
        val btnText: String

        // HTTP failures are checked before any type match below, so a Retrofit error never reaches
        // the network or device branches.
        if (RemoteApiManager.RetrofitErrors.check(throwable)) {
            when (parseHttpException(throwable)) {
                is BaseError -> {
                    // The helper returns message first and title second, matching the order of
                    // this destructuring.
                    val (httpMessage, httpTitle) = httpErrorToMessage(throwable)
                    message = httpMessage
                    title = httpTitle
                    btnText = ""
                }
                is LimitReachedError -> {
                    message = resources.getString(
                            R.string.cloud_limit_reached_text_error,
                            LimitReachedType.DOCUMENT.toString(resources)
                    )
                    title = resources.getString(R.string.print_cheque_kkt_error)
                    btnText = ""
                }
                else -> {
                    message = toUnknownErrorText(throwable)
                    title = resources.getString(R.string.print_cheque_kkt_error)
                    btnText = ""
                }
            }
        }
        else {
            // Both exception types mean there is nothing to process and get the same no-positions
            // text with a retry button.
            val isRemoteWrapperException =
                throwable is IGenerateReturnUC.NoSalesReturnData || throwable is EmptyPositionOperationException
            if (isRemoteWrapperException) {
                message = resources.getString(R.string.payment_error_no_positions)
                title = resources.getString(R.string.print_cheque_kkt_error)
                btnText = resources.getString(R.string.retry)
            }
            else when(throwable) {
                is UnknownHostException -> {
                    message = resources.getString(R.string.error_network_connection)
                    title = resources.getString(R.string.error_network_title)
                    btnText = resources.getString(R.string.retry)
                }
                is DriverException -> {
                    // The text is built by the driver's own error helper from the exception, not
                    // taken from string resources.
                    message = ErrorHelper.getMessage(ErrorData.create(throwable))
                    title = resources.getString(R.string.print_cheque_kkt_error)
                    btnText = resources.getString(R.string.retry)
                }
                is NoKkmDeviceFoundException, is ChequeCreationException -> {
                    // A null exception message gives an empty message rather than a failure.
                    message = throwable.message ?: ""
                    title = resources.getString(R.string.print_cheque_kkt_error)
                    btnText = resources.getString(R.string.retry)
                }
                is MarkingPositionsAutonomousLimitReached -> {
                    message = resources.getString(R.string.snackbar_marking_autonomous_mode_limit)
                    title = resources.getString(R.string.print_cheque_kkt_error)
                    btnText = resources.getString(R.string.retry)
                }
                is NotSupportedPositionAddingException -> {
                    message = resources.getString(R.string.snackbar_marking_online_kkt_error)
                    title = resources.getString(R.string.print_cheque_kkt_error)
                    btnText = resources.getString(R.string.retry)
                }
                is ICheckKktRequirementsUC.KktRequiredButNotSetup,
                is KktRequiredButNotSetup -> {
                    message = resources.getString(R.string.kkt_required_but_not_connected)
                    title = resources.getString(R.string.print_cheque_kkt_error)
                    btnText = resources.getString(R.string.go_to_settings)
                }
                is IDoCloudReturnUC.PingTimeout -> {
                    // The message depends on which cloud status the wait timed out in: pending
                    // fiscalization and fiscalizing have their own texts, and any other status
                    // falls back to the unknown-error text. The button closes the dialog instead
                    // of offering a retry.
                    title = resources.getString(R.string.fiscal_ping_timeout)
                    message = resources.getString(
                        when (throwable.timedOutWhile) {
                            is IDoCloudReturnUC.CloudOperationStatus.PendingFiscalization -> R.string.fiscal_status_pending
                            is IDoCloudReturnUC.CloudOperationStatus.Fiscalizing -> R.string.fiscal_status_in_progress
                            else -> R.string.kkt_unknown_error
                        }
                    )
                    btnText = resources.getString(R.string.close)
                }
                is IDoCloudReturnUC.NetworkError -> {
                    // The wrapped cause supplies the detail. If there is no cause, the text is the
                    // unknown-error string followed by ": " and nothing else.
                    message = toUnknownErrorText(throwable.cause)
                    title = resources.getString(R.string.print_cheque_kkt_error)
                    btnText = resources.getString(R.string.retry)
                }
                is IQrPaymentRepository.AlreadyCancelled -> {
                    title = resources.getString(R.string.qr_payment_already_cancelled)
                    // The exception message is inserted into the format string, with null replaced
                    // by an empty string.
                    message =
                            resources.getString(R.string.qr_payment_return_without_acquiring, throwable.message.orEmpty())
                    btnText = resources.getString(R.string.dialog_continue_button)
                }
                is IQrPaymentRepository.CancelException -> {
                    title = resources.getString(R.string.qr_payment_return_error)
                    // Only the cause's message is shown, with the generic unknown-error string
                    // used when the cause or its message is missing.
                    message = throwable.cause?.message ?: resources.getString(R.string.error_unknown)
                    btnText = resources.getString(R.string.retry)
                }
                else -> {
                    message = toUnknownErrorText(throwable)
                    title = resources.getString(R.string.print_cheque_kkt_error)
                    btnText = resources.getString(R.string.retry)

                }
            }
        }

        return message to title tto btnText
    }

    /**
     * Returns a message and title pair. If the throwable is not a Retrofit error, the generic
     * texts are used instead of any status code lookup.
     */
    private fun httpErrorToMessage(throwable: Throwable): Pair<String, String> {
        if (!RemoteApiManager.RetrofitErrors.check(throwable)) {
            return toUnknownErrorText(throwable) to resources.getString(R.string.print_cheque_kkt_error)
        }

        // 502 and 503 share one text. Any code not listed, for example 500, gets the unknown-error
        // text with the throwable's own message appended.
        return when (RemoteApiManager.RetrofitErrors.getCode(throwable)) {
            401 -> resources.getString(R.string.error_token) to
                resources.getString(R.string.error_system_title)
            404 -> resources.getString(R.string.error_wrong_sync_id) to
                resources.getString(R.string.error_operation_not_found_title)
            502, 503 -> resources.getString(R.string.error_service_unavailable) to
                resources.getString(R.string.error_system_title)
            504 -> resources.getString(R.string.error_timeout) to
                resources.getString(R.string.error_system_title)
            else -> toUnknownErrorText(throwable) to resources.getString(R.string.print_cheque_kkt_error)
        }
    }

    /**
     * For an exception whose message is "x", the result is the unknown-error resource string
     * followed by ": x". A null throwable or a null message leaves only the string and the
     * separator.
     */
    private fun toUnknownErrorText(throwable: Throwable?) =
        resources.getString(R.string.kkt_unknown_error) + ": " + (throwable?.message ?: "")

}
