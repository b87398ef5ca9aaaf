/*
 * Pure state transitions for the connect screen: Init becomes Ready only on GotInitData, keeping
 * the connection type and taking the buttons and auth data from the effect.
 */
package com.evdano.mobile.pos.view.connection.connect.mvi

object ConnectReducer {

    fun reduce(state: State, effect: Effect): State = when (state) {
        is State.Init -> reduceFromInitializing(state, effect)
        is State.Ready -> reduceFromReady(state, effect)
    }

    private fun reduceFromInitializing(state: State.Init, effect: Effect): State = when (effect) {
        is Effect.GotInitData -> {
            State.Ready(
                state.connectionType,
                effect.deviceButtons,
                effect.atolOnlineAuthData
            )
        }
        else -> state
    }

    private fun reduceFromReady(state: State.Ready, effect: Effect): State = when (effect) {
        is Effect.KktAuthDataProceed -> state.copy(atolOnlineAuthData = effect.infoData)
        is Effect.Back -> state
        is Effect.CloseScreen -> state
        is Effect.OpenAtolOnlineLoginDialog -> state
        is Effect.OpenConnectDialog.Acquiring -> state
        is Effect.OpenConnectDialog.Kkm -> state
        is Effect.OpenIpDataDialog -> state
        is Effect.GotInitData -> state
        is Effect.OpenAtolOnlineInfoDataDialog -> state
    }
}
