/*
 * Maps each effect onto a new state by copying fields out of the effect. Back, Save and Reset
 * return the state unchanged, so the reducer does nothing for them.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesState

object FeatureTogglesReducer {

    fun reduce(state: FeatureTogglesState, effect: Effect): FeatureTogglesState =
        when (effect) {
            Effect.Back, Effect.Save, Effect.Reset -> state
            is Effect.GotInitData -> {
                state.copy(
                    toggles = effect.toggles,
                    groups = effect.groups,
                    debugToggles = effect.debugToggles,
                    debugGroups = effect.debugGroups,
                    regionalToggles = effect.regionalToggles
                )
            }
            is Effect.OnFeatureToggled -> {
                // Unlike GotInitData, this case also overwrites both change flags with the values
                // the effect carries.
                state.copy(
                    toggles = effect.toggles,
                    groups = effect.groups,
                    debugToggles = effect.debugToggles,
                    debugGroups = effect.debugGroups,
                    regionalToggles = effect.regionalToggles,
                    isTogglesChanged = effect.isTogglesChanged,
                    isDebugChanged = effect.isDebugChanged
                )
            }
            is Effect.ChangeGroups -> {
                // Only the debug groups are replaced. Toggles and change flags keep their current
                // values.
                state.copy(debugGroups = effect.debugGroups)
            }
        }
}
