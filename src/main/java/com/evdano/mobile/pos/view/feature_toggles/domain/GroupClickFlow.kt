/*
 * Flips the open flag of each debug group whose name equals groupName and emits the full debug
 * group list once as a ChangeGroups effect.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesState
import kotlinx.coroutines.flow.FlowCollector

class GroupClickFlow(
    private val state: FeatureTogglesState,
    private val groupName: String
) : suspend (FlowCollector<Effect>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Effect>) {
        collector.emit(
            Effect.ChangeGroups(
                groups = state.debugGroups.map { g ->
                    when (g.name) {
                        // An unknown name matches nothing, so the list is emitted unchanged.
                        groupName -> g.copy(isOpen = !g.isOpen)
                        else -> g
                    }
                }
            )
        )
    }
}
