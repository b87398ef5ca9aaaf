/*
 * Maps each effect to the next screen state.
 */
package com.evdano.mobile.processing.processingdefault.ui.mvi

object ProcessingDefaultReducer {

    /**
     * Error and progress effects replace the state. Success and navigation effects keep the
     * current state and are handled only as side effects.
     */
    fun reduce(state: State, effect: Effect): State = when(effect) {
        is Effect.PrintingError -> State.Error.Printing(effect.throwable)
        is Effect.RequestMappingError -> State.Error.RequestMapping(effect.message)
        Effect.NoKktError -> State.Error.NoKkt
        Effect.PrinterNotConnected -> State.Error.PrinterNotConnected
        Effect.InProgress -> State.InProgress
        is Effect.Success,
        Effect.BackToSale,
        Effect.OpenSettings,
        Effect.Back -> state
    }
}
