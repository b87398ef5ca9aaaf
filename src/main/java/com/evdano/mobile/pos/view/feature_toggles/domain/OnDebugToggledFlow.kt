/*
 * Applies one debug toggle change. The actor recomputes the debug toggles and groups from the
 * current state. A single OnFeatureToggled effect then carries the new debug data, with every
 * other field copied from state.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesState
import kotlinx.coroutines.flow.FlowCollector

class OnDebugToggledFlow(
    private val state: FeatureTogglesState,
    private val wish: Wish.OnDebugToggled,
    private val actor: FeatureTogglesActor
) : suspend (FlowCollector<Effect>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Effect>) {
        // The actor receives the wish's name and value, plus a not-default check and a debug
        // repository reader, both backed by the same actor.
        state.debugToggles.let { ft ->
            state.debugGroups.let { fg ->
                val (newToggles, newGroups, debugChanged) = actor.onToggleChangeState(
                    ft,
                    fg,
                    wish.name,
                    wish.value,
                    OnDebugToggledNotDefaultCheck(actor),
                    OnDebugToggledRepositoryRead(actor)
                )

                // Only the debug fields and isDebugChanged come from the actor; feature and
                // regional data and isTogglesChanged pass through unchanged.
                collector.emit(
                    Effect.OnFeatureToggled(
                        toggles = state.toggles,
                        groups = state.groups,
                        regionalToggles = state.regionalToggles,
                        debugToggles = newToggles,
                        debugGroups = newGroups,
                        isTogglesChanged = state.isTogglesChanged,
                        isDebugChanged = debugChanged
                    )
                )
            }
        }
    }
}
