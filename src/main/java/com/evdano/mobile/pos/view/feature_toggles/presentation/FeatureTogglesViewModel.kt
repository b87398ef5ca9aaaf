/*
 * Builds the feature-toggle screen's MVI view model on BaseMviViewModel. Its delegate starts from
 * an empty FeatureTogglesState, runs the actor's bootstrap and act functions, and passes effects
 * to FeatureTogglesReducer.reduce. The same effects also go to a publisher that turns some of them
 * into one-shot SideEffect events for the UI.
 */
package com.evdano.mobile.pos.view.feature_toggles.presentation

import androidx.lifecycle.SavedStateHandle

import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishFeatureDelegate
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.view.feature_toggles.domain.Effect
import com.evdano.mobile.pos.view.feature_toggles.domain.FeatureTogglesActor
import com.evdano.mobile.pos.view.feature_toggles.domain.FeatureTogglesReducer
import com.evdano.mobile.pos.view.feature_toggles.domain.Wish

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FeatureTogglesViewModel @AssistedInject constructor(
    private val actor: FeatureTogglesActor,
    @Assisted savedStateHandle: SavedStateHandle,
): BaseMviViewModel<
        FeatureTogglesState,
        Wish,
        WishOrInit<Wish>,
        Effect,
        SideEffect
        >(
    featureProducer = { scope ->

        WishFeatureDelegate(

            initialState = FeatureTogglesState(),

            actor = actor::act,

            bootstrapAction = actor::bootstrap,

            reducer = FeatureTogglesReducer::reduce,

            newsPublisher = { _, effect, _, _ ->
                when (effect) {
                    // Save and Reset both produce RestartApp, so saved or reset toggles lead to a
                    // restart.
                    Effect.Save -> {
                        listOf(SideEffect.RestartApp)
                    }
                    Effect.Reset -> {
                        listOf(SideEffect.RestartApp)
                    }
                    // Back produces NavigateUp, and every other effect produces no side effect.
                    Effect.Back -> {
                        listOf(SideEffect.NavigateUp)
                    }
                    else -> emptyList()
                }
            },

            coroutineScope = scope
        )
    }
) {

    // Lets dependency injection create this view model with the SavedStateHandle supplied when it
    // is created.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<FeatureTogglesViewModel>

}
