/*
 * Turns a failed printing state into the error screen model. map picks a description for each
 * State.Error case, mapPrintingThrowable handles thrown exceptions by type, and actionButtonTitle
 * picks the main button label. In every case the error title is the same print-cheque error
 * string, the screen title is the printing title, and both buttons are shown. Only the description
 * and the action label change between cases.
 */
package com.evdano.mobile.processing.processingdefault.ui

import com.evdano.featureprocessing.R
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.processing.ErrorProcessingViewState
import com.evdano.mobile.processing.processingdefault.ui.mvi.State
import javax.inject.Inject
import com.evdano.mobile.posui.R as MobilePosUiR

class ProcessingDefaultErrorMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    fun map(state: State.Error): ViewState.Error {
        // Each pair's first item becomes the description and its second the error title, so the
        // order inside every branch matters; a null RequestMapping message becomes an empty
        // description.
        val (errorDetailsRes, message) = when (state) {
            is State.Error.RequestMapping -> {
                state.message.orEmpty() to resources.getString(R.string.processing_error_print_cheque_kkt_error)
            }
            State.Error.NoKkt -> {
                "Подключенные устройства не обнаружены" to resources.getString(R.string.processing_error_print_cheque_kkt_error)
            }
            State.Error.PrinterNotConnected ->
                resources.getString(R.string.processing_error_kkt_not_connected) to
                    resources.getString(R.string.processing_error_print_cheque_kkt_error)
            is State.Error.Printing -> mapPrintingThrowable(state.throwable)
        }
        return ViewState.Error(
            viewState = ErrorProcessingViewState(
                screenTitle = resources.getString(R.string.printing_title),
                errorTitle = message,
                description = errorDetailsRes,
                actionButtonTitle = actionButtonTitle(state),
                cancelButtonTitle = resources.getString(MobilePosUiR.string.cancel),
                isActionButtonVisible = true,
                isCancelButtonVisible = true
            )
        )
    }

    /**
     * Driver and missing-device exceptions show their own message, while any other throwable gets
     * the generic unknown-error label with its message appended.
     */
    private fun mapPrintingThrowable(throwable: Throwable): Pair<String, String> = when (throwable) {
        is DriverException -> throwable.message to resources.getString(R.string.processing_error_print_cheque_kkt_error)
        is NoKkmDeviceFoundException -> {
            throwable.message.orEmpty() to resources.getString(R.string.processing_error_print_cheque_kkt_error)
        }
        else -> toUnknownErrorText(throwable) to resources.getString(R.string.processing_error_print_cheque_kkt_error)
    }

    /**
     * Only PrinterNotConnected offers opening settings; every other case offers a retry. This when
     * and the one in map have no else branch, so a new State.Error case will not compile until
     * both handle it.
     */
    private fun actionButtonTitle(state: State.Error) = when (state) {
        State.Error.PrinterNotConnected -> {
            resources.getString(R.string.processing_open_settings_button_title)
        }
        is State.Error.Printing,
        is State.Error.RequestMapping,
        State.Error.NoKkt -> {
            resources.getString(MobilePosUiR.string.retry)
        }
    }

    /**
     * With a label L and a message "timeout", this yields "L: timeout".
     */
    private fun toUnknownErrorText(throwable: Throwable): String {
        return "${resources.getString(R.string.processing_error_kkt_unknown_error)}: ${throwable.message}"
    }
}
