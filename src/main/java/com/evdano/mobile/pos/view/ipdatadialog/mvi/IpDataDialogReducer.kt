/*
 * Folds each effect into a new State copy; Done and Back return the state unchanged, since they
 * matter only as side effects.
 */
package com.evdano.mobile.pos.view.ipdatadialog.mvi

object IpDataDialogReducer {

    fun reduce(state: State, effect: Effect): State {

        return when (effect) {
            is Effect.Bootstrapping -> state.copy(acquiringType = effect.acquiringType, port = effect.port)
            is Effect.ChangeIP -> state.copy(ipAddress = effect.ip, ipAddressError = null)
            is Effect.ChangePort -> state.copy(port = effect.port, portError = null)
            is Effect.ValidationError -> state.copy(ipAddressError = effect.ipError, portError = effect.portError)
            is Effect.CloseAcquiringErrorAlert -> state.copy(errorDialog = null)
            is Effect.AcquiringError -> state.copy(errorDialog = State.ErrorDialog(effect.title, effect.error))
            is Effect.ShowProgress -> state.copy(isLoading = true)
            is Effect.HideProgress -> state.copy(isLoading = false)
            is Effect.Done, is Effect.Back -> state
        }
    }
}
