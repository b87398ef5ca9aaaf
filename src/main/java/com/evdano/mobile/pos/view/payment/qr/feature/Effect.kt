/*
 * Effects are the outcomes the QR payment feature can emit: payment init data, progress toggles,
 * distinct error kinds, transaction status, and screen-level signals such as closing or resetting
 * after reauth.
 */
package com.evdano.mobile.pos.view.payment.qr.feature

sealed interface Effect {
    data class GotInitData(val paymentUrl: String, val paymentId: String, val acquiringType: String) : Effect
    object ShowProgress : Effect
    object HideProgress : Effect
    object ZeroSumError : Effect
    object NetworkError : Effect
    object StaleAuth : Effect
    data class HttpError(val message: String?) : Effect
    /**
     * Every status carries a nullable external operation id and auth code, the same pair that
     * Action.CancelTranscaction accepts.
     */
    sealed interface TransactionStatus : Effect {
        val externalOperationId: String?
        val externalAuthCode: String?
        data class Done(
            override val externalOperationId: String?,
            override val externalAuthCode: String?,
        ) : TransactionStatus

        data class InProgress(
            override val externalOperationId: String?,
            override val externalAuthCode: String?,
        ) : TransactionStatus

        data class Rejected(
            override val externalOperationId: String?,
            override val externalAuthCode: String?,
        ) : TransactionStatus

    }

    object UnknownError : Effect
    object NoEffect : Effect
    object CloseScreen : Effect
    object ResetAfterReauth : Effect
}
