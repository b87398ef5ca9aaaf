/*
 * Converts the dialog's MVI State into a display-ready ViewState by resolving string resources. It
 * picks a title by acquiring type, builds messages for the field errors, and extracts the error
 * dialog texts through the resource delegate.
 */
package com.evdano.mobile.pos.view.ipdatadialog

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.view.ipdatadialog.mvi.FieldError
import com.evdano.mobile.pos.view.ipdatadialog.mvi.State
import javax.inject.Inject

class IpDataDialogViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    fun map(state: State): ViewState {
        return state.run {
            // A null field error gives a null message and a null errorDialog stays null. A
            // dialog's title is extracted only when present, but its message always is.
            ViewState(
                title = when (acquiringType) {
                    AcquiringType.SBER -> resources.getString(R.string.ip_input_dialog_sber_title)
                    AcquiringType.PBF -> resources.getString(R.string.ip_input_dialog_unitodi_title)
                    else -> ""
                },
                ipAddress = ipAddress,
                ipAddressError = ipAddressError?.toMessage(isIp = true),
                port = port.orEmpty(),
                portError = portError?.toMessage(isIp = false),
                isLoading = isLoading,
                errorDialog = errorDialog?.let { dialog ->
                    ViewState.ErrorDialog(
                        title = dialog.title?.let(resources::extractText),
                        message = resources.extractText(dialog.message)
                    )
                }
            )
        }
    }

    /**
     * EMPTY_FIELD_ERROR gives a field-specific text: the empty-IP string when isIp is true,
     * otherwise the empty-port string. INVALID_FORMAT_ERROR shares one message across both fields.
     */
    private fun FieldError.toMessage(isIp: Boolean): String {
        return when (this) {
            FieldError.EMPTY_FIELD_ERROR -> resources.getString(
                if (isIp) R.string.ip_input_dialog_empty_ip_error else R.string.ip_input_dialog_empty_port_error
            )
            FieldError.INVALID_FORMAT_ERROR -> resources.getString(R.string.ip_input_dialog_invalid_format_error)
        }
    }
}
