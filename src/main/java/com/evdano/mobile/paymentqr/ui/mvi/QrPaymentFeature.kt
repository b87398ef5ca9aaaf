/*
 * Wires the QR payment screen into a FeatureDelegate: wishes become actions, the actor turns
 * actions into effects, QrPaymentReducer folds effects into state, and each effect may chain
 * follow-up actions and one-off side effects. On start the bootstrapper emits CreateQrPayment;
 * when GotInitData arrives, the post-processor chains ObserveTransactionStatus with the returned
 * payment id and acquiring type. A successful reauth yields ResetAfterReauth, whose effect starts
 * the chain over with another CreateQrPayment. ObserveTransactionStatus is the only action given a
 * debounce entry, keyed by its class with the value 3000.
 */
package com.evdano.mobile.paymentqr.ui.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

fun QrPaymentFeature(
    initialState: State,
    actor: QrPaymentActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, Action, Effect, SideEffect> =
    FeatureDelegate(
        initialState = initialState,

        wishToAction = { state, wish ->
            when (wish) {
                Wish.SuccessfulReauth -> listOf(Action.ResetAfterReauth)
                // Two actions in this order: the error is shown first, then Back.
                Wish.UnsuccessfulReauth -> listOf(Action.ShowReauthError, Action.Back)
                // Cancelling happens only while a QR is shown or the status is observed; ShowingQR
                // has no external ids yet and passes nulls, ObservingTransaction forwards the ones
                // it holds, and any other state just goes back.
                Wish.CloseScreen -> when (state) {
                    is State.ShowingQR ->
                        listOf(
                            Action.CancelTranscaction(
                                state.paymentId,
                                state.acquiring,
                                state.amount,
                                null,
                                null
                            )
                        )

                    is State.ObservingTransaction ->
                        listOf(
                            Action.CancelTranscaction(
                                state.paymentId,
                                state.acquiring,
                                state.amount,
                                state.externalOperationId,
                                state.externalAuthCode
                            )
                        )

                    else -> listOf(Action.Back)
                }

            }
        },

        actor = actor::act,

        reducer = { state, effect -> QrPaymentReducer.reduce(state, effect) },

        postProcessor = { _, effect, _, _ ->
            when (effect) {
                is Effect.GotInitData ->
                    listOf(
                        Action.ObserveTransactionStatus(
                            effect.paymentId,
                            effect.acquiringType
                        )
                    )

                // This repeats the bootstrapper's first action, so the whole creation and
                // observation chain runs again.
                Effect.ResetAfterReauth ->
                    listOf(Action.CreateQrPayment)

                else -> listOf()
            }
        },
        newsPublisher = { action, effect, _, newState ->
            when {
                // The when takes the first matching branch, so order decides the outcome; a
                // rejected status shows the error, hides progress and exits as a cancellation.
                effect is Effect.TransactionStatus.Rejected -> listOf(
                    SideEffect.UiCommand.RejectedError,
                    SideEffect.UiCommand.HideProgress,
                    SideEffect.Navigation.ExitOnCancellation
                )

                // Matched on the action rather than the effect, so it applies whatever effect
                // ShowReauthError produced, unless that effect is Rejected.
                action is Action.ShowReauthError -> listOf(SideEffect.UiCommand.ReauthError)

                effect is Effect.ZeroSumError ->
                    listOf(
                        SideEffect.UiCommand.ZeroSumError,
                        SideEffect.UiCommand.HideProgress,
                        SideEffect.Navigation.ExitOnCancellation
                    )

                // The ids come from the post-reduction state through asObserving, not from the
                // Done effect itself.
                effect is Effect.TransactionStatus.Done -> {
                    val state = newState.asObserving()
                    listOf(
                        SideEffect.UiCommand.HideProgress,
                        SideEffect.Navigation.ExitOnSuccess(
                            state.paymentId,
                            state.acquiring,
                            state.externalOperationId,
                            state.externalAuthCode
                        )
                    )
                }

                effect is Effect.CloseScreen ->
                    listOf(
                        SideEffect.UiCommand.HideProgress,
                        SideEffect.Navigation.ExitOnCancellation
                    )

                // Only navigates to relogin, without hiding progress or showing a message.
                effect is Effect.StaleAuth ->
                    listOf(SideEffect.Navigation.GoToRelogin)

                // An error raised while observing the transaction only shows a message and leaves
                // the screen open; from any other action it also hides progress and exits. For
                // example, a NetworkError after CreateQrPayment exits, but one after
                // ObserveTransactionStatus reaches the plain branch below. Each guarded branch
                // must stay above its plain twin, or every error of that kind would skip the exit.
                effect is Effect.NetworkError &&
                        action !is Action.ObserveTransactionStatus ->
                    listOf(
                        SideEffect.UiCommand.NetworkError,
                        SideEffect.UiCommand.HideProgress,
                        SideEffect.Navigation.ExitOnCancellation
                    )

                effect is Effect.NetworkError ->
                    listOf(SideEffect.UiCommand.NetworkError)

                effect is Effect.HttpError &&
                        action !is Action.ObserveTransactionStatus ->
                    listOf(
                        SideEffect.UiCommand.ApiError(effect.message),
                        SideEffect.UiCommand.HideProgress,
                        SideEffect.Navigation.ExitOnCancellation
                    )

                effect is Effect.HttpError ->
                    listOf(SideEffect.UiCommand.ApiError(effect.message))

                effect is Effect.UnknownError &&
                        action !is Action.ObserveTransactionStatus ->
                    listOf(
                        SideEffect.UiCommand.UnknownError,
                        SideEffect.UiCommand.HideProgress,
                        SideEffect.Navigation.ExitOnCancellation
                    )

                effect is Effect.UnknownError ->
                    listOf(SideEffect.UiCommand.UnknownError)

                effect is Effect.NoContactError ->
                    listOf(
                        SideEffect.UiCommand.ContactError,
                        SideEffect.UiCommand.HideProgress,
                        SideEffect.Navigation.ExitOnCancellation
                    )

                effect is Effect.ShowProgress ->
                    listOf(SideEffect.UiCommand.ShowProgress)

                effect is Effect.HideProgress ->
                    listOf(SideEffect.UiCommand.HideProgress)

                else -> listOf()
            }
        },
        coroutineScope = coroutineScope,
        bootstrapper = flowOf(Action.CreateQrPayment),
        debouncedActions = mapOf(Action.ObserveTransactionStatus::class to 3000L)
    )
