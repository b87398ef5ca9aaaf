/*
 * Closed set of effects for an IP and port dialog: progress show and hide, an acquiring error
 * alert and its dismissal, back, bootstrapping with acquiring type and port, IP and port changes,
 * validation errors, and done.
 */
package com.evdano.mobile.pos.view.ipdatadialog.mvi

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.pos.common.Text

sealed class Effect {
    data object HideProgress : Effect()
    data object ShowProgress : Effect()
    class AcquiringError(val title: Text?, val error: Text) : Effect()
    data object CloseAcquiringErrorAlert : Effect()
    data object Back : Effect()
    class Bootstrapping(val acquiringType: AcquiringType, val port: String) : Effect()
    class ChangeIP(val ip: String) : Effect()
    class ChangePort(val port: String) : Effect()
    /**
     * Both field errors are nullable, so one effect can flag the IP, the port, both or neither.
     */
    class ValidationError(val ipError: FieldError?, val portError: FieldError?) : Effect()
    data object Done : Effect()
}
