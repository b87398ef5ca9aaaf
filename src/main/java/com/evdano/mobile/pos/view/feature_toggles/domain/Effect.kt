/*
 * Effects for the feature toggles screen: Reset, Back and Save are bare signals, and the data
 * classes carry the initial load, toggle changes and debug group updates.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesState.FeatureGroup
import com.evdano.mobile.pos.view.feature_toggles.presentation.FeatureTogglesState.FeatureToggle

sealed class Effect {
    object Reset : Effect()
    object Back : Effect()
    object Save : Effect()
    /**
     * Carries the full lists after a toggle flip, with flags for whether regular or debug toggles
     * changed.
     */
    data class OnFeatureToggled(
            val toggles: List<FeatureToggle>,
            val groups: List<FeatureGroup>,
            val regionalToggles: List<FeatureToggle>,
            val debugToggles: List<FeatureToggle>,
            val debugGroups: List<FeatureGroup>,
            val isTogglesChanged: Boolean,
            val isDebugChanged: Boolean
    ) : Effect()

    data class GotInitData(
            val toggles: List<FeatureToggle>,
            val groups: List<FeatureGroup>,
            val regionalToggles: List<FeatureToggle>,
            val debugToggles: List<FeatureToggle>,
            val debugGroups: List<FeatureGroup>
    ) : Effect()

    /**
     * Replaces only the debug groups.
     */
    data class ChangeGroups(val debugGroups: List<FeatureGroup>) : Effect()
}
