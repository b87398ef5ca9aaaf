/*
 * Applies one feature toggle change. The actor recomputes toggles and groups using a manual-change
 * check and a local repository reader. One OnFeatureToggled effect then carries the result.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesState
import kotlinx.coroutines.flow.FlowCollector

class OnFeatureToggledFlow(
    private val state: FeatureTogglesState,
    private val wish: Wish.OnFeatureToggled,
    private val actor: FeatureTogglesActor
) : suspend (FlowCollector<Effect>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Effect>) {
        val (newToggles, newGroups, togglesChanged) = actor.onToggleChangeState(
            state.toggles,
            state.groups,
            wish.name,
            wish.value,
            OnFeatureToggledChangedCheck(actor),
            OnFeatureToggledRepositoryRead(actor)
        )

        // Regional and debug fields and isDebugChanged are copied from state, so only the feature
        // side and isTogglesChanged change.
        collector.emit(
            Effect.OnFeatureToggled(
                toggles = newToggles,
                groups = newGroups,
                regionalToggles = state.regionalToggles,
                debugToggles = state.debugToggles,
                debugGroups = state.debugGroups,
                isTogglesChanged = togglesChanged,
                isDebugChanged = state.isDebugChanged
            )
        )
    }
}
