/*
 * Declares the closed set of results the actor emits and the reducer and feature match on:
 * progress toggles, error kinds, closing and reauth signals, the initial payment data, and three
 * transaction statuses.
 */
package com.evdano.mobile.paymentqr.ui.mvi

sealed interface Effect {
    object ShowProgress : Effect
    object HideProgress : Effect
    object CloseScreen : Effect
    object StaleAuth : Effect
    object NetworkError : Effect
    /**
     * The message may be null and is passed unchanged into the ApiError side effect.
     */
    data class HttpError(val message: String?) : Effect
    object UnknownError : Effect
    object ZeroSumError : Effect
    object NoContactError : Effect
    object ResetAfterReauth : Effect
    /**
     * The feature's post-processor and news publisher both fall to their empty else branch for
     * this.
     */
    object NoEffect : Effect

    data class GotInitData(
        val paymentUrl: String,
        val paymentId: String,
        val acquiringType: String
    ) : Effect

    /**
     * Every status exposes both external ids as nullable, so they can be read without knowing
     * which status arrived.
     */
    sealed interface TransactionStatus : Effect {
        val externalOperationId: String?
        val externalAuthCode: String?

        data class InProgress(
            override val externalOperationId: String?,
            override val externalAuthCode: String?
        ) : TransactionStatus

        data class Done(
            override val externalOperationId: String?,
            override val externalAuthCode: String?,
        ) : TransactionStatus

        data class Rejected(
            override val externalOperationId: String?,
            override val externalAuthCode: String?
        ) : TransactionStatus
    }
}
