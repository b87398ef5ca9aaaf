/*
 * Handles a regional toggle wish as a one-shot flow. It recomputes the regional toggle list,
 * persists the new value, then emits an OnFeatureToggled effect. That effect carries all other
 * state fields and both change flags over unchanged.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun FeatureTogglesActor.onRegionalToggled(
    state: FeatureTogglesState,
    wish: Wish.OnRegionToggled
): Flow<Effect> = flow {
    // Only the first part of the returned pair is used. The second part is discarded.
    val (regionToggleAdapters, _) = state.regionalToggles.onToggleChangeState(emptyList(), wish.name, wish.value, regionalToggleHandler, regionalToggleReader(wish))
    saveRegionToggleUC.execute(wish.name, wish.value)
    emit(Effect.OnFeatureToggled(state.toggles, state.groups, regionToggleAdapters, state.debugToggles, state.debugGroups, state.isTogglesChanged, state.isDebugChanged))
}

private fun FeatureTogglesActor.regionalToggleReader(wish: Wish.OnRegionToggled): suspend (String) -> Boolean {
    // Every lookup passes the wished value as the second argument, whichever toggle name is being
    // read.
    return { toggleName -> regionalTogglesRepository.readToggle(toggleName, wish.value) }
}
