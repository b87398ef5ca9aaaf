/*
 * Builds the screen's feature from the actor's act and bootstrap, the reducer and a news
 * publisher. Only Confirm and Back are turned into side effects, to move forward or back; every
 * other effect publishes nothing.
 */
package com.evdano.mobile.debt.debtrepayment.mvi

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import kotlinx.coroutines.CoroutineScope

/**
 * The scope is passed straight into WishFeatureDelegate.
 */
internal fun DebtRepaymentFeature(
    initialState: State,
    actor: DebtRepaymentActor,
    coroutineScope: CoroutineScope,
): FeatureDelegate<State, Wish, WishOrInit<Wish>, Effect, SideEffect> =
    WishFeatureDelegate<State, Wish, Effect, SideEffect>(
        initialState = initialState,
        actor = actor::act,
        bootstrapAction = actor::bootstrap,
        reducer = DebtRepaymentReducer::reduce,
        newsPublisher = { _, effect: Effect, _: State, _: State ->
            when (effect) {
                is Effect.Confirm -> listOf(SideEffect.NavigateForward)
                is Effect.Back -> listOf(SideEffect.NavigateBack)
                else -> emptyList()
            }
        },
        coroutineScope = coroutineScope,
    )
