/*
 * Assembles the connect screen's MVI feature from the actor's act and bootstrap, the reducer, and
 * a mapper that turns effects into one-shot side effects for the view. Dialog, back and close
 * effects each map to exactly one matching side effect carrying the same payload. GotInitData and
 * KktAuthDataProceed only change state and yield no side effects.
 */
package com.evdano.mobile.pos.view.connection.connect.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

fun ConnectFeature(
    initialState: State,
    actor: ConnectActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> = WishFeatureDelegate(
    initialState,
    actor::act,
    actor::bootstrap,
    ConnectReducer::reduce,
    { _, effect, _, _ ->
        when (effect) {
            is Effect.Back -> listOf(SideEffect.Back)
            is Effect.OpenAtolOnlineLoginDialog -> listOf(SideEffect.OpenAtolOnlineLoginDialog(effect.infoData))
            is Effect.OpenAtolOnlineInfoDataDialog -> listOf(SideEffect.OpenAtolOnlineInfoDataDialog(effect.infoData))
            is Effect.OpenConnectDialog.Acquiring -> listOf(SideEffect.OpenConnectDialog.Acquiring(effect.acquiringType))
            is Effect.OpenConnectDialog.Kkm -> listOf(SideEffect.OpenConnectDialog.Kkm(effect.kkmDeviceType))
            is Effect.OpenIpDataDialog -> listOf(SideEffect.OpenIpDataDialog(effect.acquiringDeviceType))
            is Effect.CloseScreen -> listOf(SideEffect.CloseScreen(effect.resultCode))
            is Effect.GotInitData -> emptyList()
            is Effect.KktAuthDataProceed -> emptyList()
        }
    },
    coroutineScope = coroutineScope
)
