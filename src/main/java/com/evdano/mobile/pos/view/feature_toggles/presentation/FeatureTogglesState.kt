/*
 * Holds the immutable feature-toggle screen state: regular, debug and regional toggle lists, named
 * toggle groups with an open flag, and one change flag each for the regular and debug toggles.
 */
package com.evdano.mobile.pos.view.feature_toggles.presentation

data class FeatureTogglesState(

    val toggles: List<FeatureToggle> = emptyList(),
    val groups: List<FeatureGroup> = emptyList(),

    val debugToggles: List<FeatureToggle> = emptyList(),
    val debugGroups: List<FeatureGroup> = emptyList(),

    val regionalToggles: List<FeatureToggle> = emptyList(),

    val isTogglesChanged: Boolean = false,
    val isDebugChanged: Boolean = false,
) {

    data class FeatureGroup(
        val name: String,
        val toggles: List<FeatureToggle>,
        val isOpen: Boolean,
    )

    data class FeatureToggle(
        val name: String,
        val value: Boolean,
        val description: String? = null,
        val isChangedManually: Boolean = false,
        val regions: List<String> = emptyList()
    )

    /**
     * Saving is allowed once either set has changed, so isTogglesChanged false with isDebugChanged
     * true still enables it.
     */
    fun isSaveButtonEnabled(): Boolean = isTogglesChanged || isDebugChanged

}
