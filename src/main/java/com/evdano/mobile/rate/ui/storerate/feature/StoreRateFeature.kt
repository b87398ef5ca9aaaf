package com.evdano.mobile.rate.ui.storerate.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.rate.ui.storerate.data.SideEffect
import com.evdano.mobile.rate.ui.storerate.data.State
import com.evdano.mobile.rate.ui.storerate.data.Wish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow

fun StoreRateFeature(
    initialState: State,
    actor: StoreRateActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, Action, Effect, SideEffect> =
    FeatureDelegate(
        initialState = initialState,
        wish2Action = { _, wish ->
            when (wish) {
                // Like leads to the store rating and DontLike to the in-app rating form.
                Wish.Like -> listOf(Action.RateInStore)
                Wish.DontLike -> listOf(Action.RateInApp)
                Wish.Close -> listOf(Action.Close)
            }
        },
        action2Effect = actor::act,
        effect2State = StoreRateReducer::reduce,
        news = { _, _, _, _ -> emptyList() },
        effect2Sideeffect = { _, effect, _, _ ->
            when (effect) {
                Effect.RateInApp -> listOf(SideEffect.Navigation.ToInnerRate)
                // Rate is listed before Back, so the rating command comes ahead of leaving this
                // screen.
                Effect.RateInStore -> listOf(
                    SideEffect.UiCommand.Rate,
                    SideEffect.Navigation.Back
                )
                Effect.Close -> listOf(SideEffect.Navigation.Back)
            }
        },
        scope = coroutineScope,
        postSideEffects = emptyFlow(),
        emptyMap()
    )
