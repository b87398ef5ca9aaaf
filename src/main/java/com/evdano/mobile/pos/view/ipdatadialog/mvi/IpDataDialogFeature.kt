/*
 * Builds the dialog's feature by wiring the actor's act and bootstrap functions, the reducer and
 * an effect-to-side-effect mapping into a WishFeatureDelegate that runs in the given coroutine
 * scope.
 */
package com.evdano.mobile.pos.view.ipdatadialog.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

fun IpDataDialogFeature(
    initialState: State,
    actor: IpDataDialogActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> {
    return WishFeatureDelegate(
        initialState,
        actor::act,
        actor::bootstrap,
        IpDataDialogReducer::reduce,
        { _, effect, _, _ ->
            when(effect) {
                is Effect.Back -> listOf(SideEffect.Back)
                is Effect.Done -> listOf(SideEffect.Close)
                else -> emptyList()
            }
        },
        coroutineScope = coroutineScope

    )
}
