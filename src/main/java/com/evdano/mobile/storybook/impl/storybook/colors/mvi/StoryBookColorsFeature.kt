package com.evdano.mobile.storybook.impl.storybook.colors.mvi

import com.evdano.mobile.mvibase.WishFeatureDelegate
import kotlinx.coroutines.CoroutineScope

internal fun StoryBookColorsFeature(
    initialState: State,
    actor: StoryBookColorsActor,
    coroutineScope: CoroutineScope
) = WishFeatureDelegate(
    initialState = initialState,
    actFunction = actor::act,
    bootstrapFunction = actor::bootstrap,
    reduceFunction = StoryBookColorsReducer::reduce,
    sideEffectFunction = { _, effect, _, _ ->
        when (effect) {
            // Only Back reaches the UI as a side effect. GotInitData produces none and goes only
            // through the reducer.
            Effect.Back -> listOf(SideEffect.Back)
            else -> listOf()
        }
    },
    coroutineScope = coroutineScope
)
