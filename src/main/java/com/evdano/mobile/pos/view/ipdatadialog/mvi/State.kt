/*
 * Immutable screen state for the IP and port dialog, replaced by the reducer on every effect.
 */
package com.evdano.mobile.pos.view.ipdatadialog.mvi

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.pos.common.Text

data class State(
        val acquiringType: AcquiringType = AcquiringType.UNKNOWN,
        val ipAddress: String = "",
        val ipAddressError: FieldError? = null,
        val port: String? = null,
        val portError: FieldError? = null,
        val isLoading: Boolean = false,
        val errorDialog: ErrorDialog? = null) {

    data class ErrorDialog(val title: Text?, val message: Text)
}
