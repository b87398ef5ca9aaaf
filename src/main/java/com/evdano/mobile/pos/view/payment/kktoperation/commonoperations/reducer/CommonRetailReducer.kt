/*
 * A state machine for the print flow: reduce takes the current PrintState and an incoming
 * PrintAction and returns the next state. Each action is accepted only from its listed source
 * states. In any other state the current state is returned unchanged, so late or repeated actions
 * are ignored. After every call, including unchanged ones, the optional sideEffect receives the
 * action, the new state and the old state. Typical paths run from PreparePrintState through
 * processing, ping or fiscal-API states to Success, Error, Cancel or OpenSettingsCommand.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations.reducer

import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup
import com.evdano.mobile.pos.view.payment.kktoperation.Reducer
import com.evdano.mobile.pos.view.payment.kktoperation.SideEffect

class CommonRetailReducer() : Reducer<PrintAction, PrintState> {
    /**
     * Assigned from outside. While it is null, transitions still happen but nobody is notified.
     */
    override var sideEffect: SideEffect<PrintAction, PrintState>? = null

    /**
     * Example: Start in PreparePrintState gives ProcessingState. PingTimeout there gives
     * PingTimeoutState, keeping the old description and taking the action's message. A following
     * PingProcessing gives PingProcessingState with showProceedButton true and the timeout message
     * carried over. Success then gives SuccessState.
     */
    override fun reduce(action: PrintAction, state: PrintState): PrintState {
        // Error is taken only from ProcessingState or FiscalApiSendingState, while PingError is
        // taken only from ping states or FiscalApiWaitingState. An Error arriving during a ping is
        // therefore dropped. Success is accepted from processing, both ping states and fiscal
        // waiting.
        return when (action) {
            is PrintAction.Processing -> when (state) {
                is PrintState.ProcessingState -> PrintState.ProcessingState(
                    description = action.description
                )
                is PrintState.PreparePrintState -> {
                    // Processing from PreparePrintState acts like Start, so the flow can begin
                    // with either action.
                    PrintState.ProcessingState(
                        description = action.description
                    )
                }
                else -> state
            }
            is PrintAction.PingProcessing -> when (state) {
                is PrintState.ProcessingState -> PrintState.PingProcessingState(
                    description = action.description,
                    showProceedButton = false
                )
                is PrintState.PingProcessingState -> PrintState.PingProcessingState(
                    description = action.description,
                    showProceedButton = state.showProceedButton
                )
                is PrintState.PingTimeoutState -> PrintState.PingProcessingState(
                    description = action.description,
                    showProceedButton = true,
                    message = state.message
                )
                else -> state
            }
            is PrintAction.PingError -> when (state) {
                is PrintState.PingProcessingState,
                is PrintState.PingTimeoutState,
                is PrintState.FiscalApiWaitingState
                 -> PrintState.PingErrorState(
                    originalException = action.exception
                )
                else -> state
            }
            is PrintAction.Error -> when (state) {
                is PrintState.ProcessingState,
                is PrintState.FiscalApiSendingState -> PrintState.ErrorState(
                    originalException = action.exception
                )
                else -> state
            }
            is PrintAction.Retry -> when (state) {
                is PrintState.ErrorState ->{
                    // Retry on an error caused by a missing KKT setup cannot succeed by repeating.
                    // It leads to settings, matching the go_to_settings button label the mapper
                    // gives this error.
                    if(state.originalException is KktRequiredButNotSetup) {
                        // The mapper renders this command as Empty, so the side effect is what
                        // reacts to it.
                        PrintState.OpenSettingsCommand
                    } else {
                        // Any other error restarts processing with the retry action's description.
                        // A PingErrorState instead goes back to ping processing with the proceed
                        // button hidden.
                        PrintState.ProcessingState(
                            description = action.description
                        )
                    }
                }
                is PrintState.PingErrorState -> PrintState.PingProcessingState(
                    description = action.description,
                    showProceedButton = false
                )
                else -> state
            }
            is PrintAction.Cancel -> when (state) {
                is PrintState.ErrorState -> PrintState.CancelState(
                    originalException = state.originalException
                )
                is PrintState.PingErrorState -> PrintState.CancelState(
                    originalException = state.originalException
                )
                else -> state
            }
            is PrintAction.Start -> when (state) {
                is PrintState.PreparePrintState -> PrintState.ProcessingState(
                    description = action.description
                )
                else -> state
            }
            is PrintAction.PingTimeout -> when (state) {
                is PrintState.ProcessingState -> PrintState.PingTimeoutState(
                    description = state.description,
                    message = action.message,
                    proceedButtonText = action.proceedButtonText
                )
                is PrintState.PingProcessingState -> PrintState.PingTimeoutState(
                    description = state.description,
                    message = action.message,
                    proceedButtonText = action.proceedButtonText
                )
                else -> state
            }
            is PrintAction.ProceedWithoutWaiting -> {
                // State never changes here, but the side effect still receives this action with
                // identical new and old states, so it can act on it.
                state
            }
            is PrintAction.Success -> when (state) {
                is PrintState.ProcessingState,
                is PrintState.PingProcessingState,
                is PrintState.PingTimeoutState,
                is PrintState.FiscalApiWaitingState -> PrintState.SuccessState(
                    result = action.result
                )
                else -> state
            }
            is PrintAction.FiscalApiSending -> when (state) {
                is PrintState.PreparePrintState,
                is PrintState.ProcessingState,
                is PrintState.FiscalApiSendingState -> PrintState.FiscalApiSendingState(
                    description = action.description
                )
                else -> state
            }
            is PrintAction.FiscalApiWaiting -> when (state) {
                is PrintState.FiscalApiSendingState,
                is PrintState.FiscalApiWaitingState,
                is PrintState.PingProcessingState -> PrintState.FiscalApiWaitingState(
                    description = action.description
                )
                else -> state
            }
        }.also { newState -> sideEffect?.onNewState(action, newState, state) }
    }
}
