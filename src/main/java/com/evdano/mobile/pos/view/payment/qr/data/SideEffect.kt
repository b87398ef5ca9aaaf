/*
 * Lists the one-off effects the QR payment logic emits. UiCommand values ask the screen to show or
 * hide progress or an error. Navigation values ask it to leave, either to log in again or with an
 * outcome.
 */
package com.evdano.mobile.pos.view.payment.qr.data

sealed interface SideEffect {
    sealed interface UiCommand : SideEffect {
        object ReauthError : UiCommand
        object ShowProgress : UiCommand
        object HideProgress : UiCommand
        object ZeroSumError : UiCommand
        object RejectedError : UiCommand
        object UnknownError : UiCommand

        data class ApiError(val message: String?) : UiCommand

        object NetworkError : UiCommand
    }

    sealed interface Navigation : SideEffect {
        object GoRelogin : Navigation
        /**
         * paymentId and acquiring are always present, while the external operation id and auth
         * code may be null.
         */
        data class ExitOnSuccess(val paymentId: String, val acquiring: String, val externalOperationId: String?, val externalAuthCode: String?) : Navigation
        object ExitOnCancellation : Navigation
    }
}
