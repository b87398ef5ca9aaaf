/*
 * Computes the next screen State from the current one and an Effect, dispatching first on Init
 * versus Ready. GotData replaces the state with a fresh Data from either branch.
 * DiagnosticsStarted and GotNoData toggle the progress and copy flags. Back and Copy leave state
 * unchanged, since the feature turns them into side effects.
 */
package com.evdano.mobile.markingpiot.mvi

object PiotDiagnosticsReducer {
    /**
     * In Ready, DiagnosticsStarted sets progress and hides copy. GotNoData clears progress and
     * shows copy only for Data. For example, Data followed by GotNoData keeps the old values with
     * copy visible.
     */
    fun reduce(state: State, effect: Effect) = when (state) {
        is State.Init -> reduceFromInitializing(state, effect)
        is State.Ready -> reduceFromReady(state, effect)
    }

    /**
     * In Init, DiagnosticsStarted is ignored, so no progress flag exists before the first result.
     * GotNoData moves to NoData with both flags false.
     */
    private fun reduceFromInitializing(state: State.Init, effect: Effect) = when (effect) {
        is Effect.DiagnosticsStarted -> state
        is Effect.GotData -> toData(effect)
        is Effect.GotNoData -> State.Ready.NoData(false, false)
        is Effect.Back -> state
        is Effect.Copy -> state
    }

    /**
     * GotNoData here ends progress but keeps the rest of the state, so earlier Data stays on screen.
     */
    private fun reduceFromReady(state: State.Ready, effect: Effect) = when (effect) {
        is Effect.DiagnosticsStarted -> when (state) {
            is State.Ready.Data -> state.copy(isDiagnosticInProgress = true, isCopyButtonVisible = false)
            is State.Ready.NoData -> state.copy(isDiagnosticInProgress = true, isCopyButtonVisible = false)
        }
        is Effect.GotData -> toData(effect)
        is Effect.GotNoData -> when (state) {
            is State.Ready.Data -> state.copy(isDiagnosticInProgress = false, isCopyButtonVisible = true)
            is State.Ready.NoData -> state.copy(isDiagnosticInProgress = false, isCopyButtonVisible = false)
        }
        is Effect.Back -> state
        is Effect.Copy -> state
    }

    /**
     * Copies every result field from GotData and resets progress to false with copy shown,
     * discarding any earlier Data.
     */
    private fun toData(effect: Effect.GotData) = State.Ready.Data(
        isDiagnosticInProgress = false,
        isCopyButtonVisible = true,
        lastDiagnosticsDate = effect.lastDiagnosticsDate,
        connectionCountry = effect.connectionCountry,
        isPiotInstalled = effect.isPiotInstalled,
        isPiotResponding = effect.isPiotResponding,
        isChestnyLocalInstalled = effect.isChestnyLocalInstalled,
        piotInfo = effect.piotInfo,
        hasErrors = effect.hasErrors,
        isPosUpdateAvailable = effect.isPosUpdateAvailable,
        isPosShiftOpen = effect.isPosShiftOpen,
        kkmShiftState = effect.kkmShiftState,
        dkktVersion = effect.dkktVersion,
        piotAddress = effect.piotAddress,
        posVersion = effect.posVersion,
        os = effect.os
    )
}
