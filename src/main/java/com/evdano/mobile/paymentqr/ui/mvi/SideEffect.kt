/*
 * Declares one-shot outputs of the payment screen, split into UI commands (error messages and
 * progress toggles) and navigation results. Both groups are sealed, so a `when` over either is
 * checked for exhaustiveness.
 */
package com.evdano.mobile.paymentqr.ui.mvi

interface SideEffect {
    sealed interface UiCommand : SideEffect {
        data class ApiError(val message: String?) : SideEffect.UiCommand
        object NetworkError : SideEffect.UiCommand

        object RejectedError : SideEffect.UiCommand
        object ZeroSumError : SideEffect.UiCommand
        object ContactError : SideEffect.UiCommand
        object UnknownError : SideEffect.UiCommand
        object ReauthError : SideEffect.UiCommand

        object ShowProgress : SideEffect.UiCommand
        object HideProgress : SideEffect.UiCommand
    }

    sealed interface Navigation : SideEffect {
        /**
         * Carries the payment id and acquiring value; the external operation id and auth code may
         * be null.
         */
        data class ExitOnSuccess(
            val paymentId: String,
            val acquiring: String,
            val externalOperationId: String?,
            val externalAuthCode: String?
        ) : SideEffect.Navigation
        object ExitOnCancellation : SideEffect.Navigation
        object GoToRelogin : SideEffect.Navigation
    }
}
