package com.evdano.mobile.pos.view.feature_toggles.domain

/**
 * Unlike the debug check, this asks about a manual change rather than a default.
 */
class OnFeatureToggledChangedCheck(private val actor: FeatureTogglesActor) : suspend (String, Boolean) -> Boolean {
    // Only the toggle name matters for this check; the new value is ignored.
    override suspend fun invoke(name: String, value: Boolean): Boolean {
        return actor.isToggleValueChangedManually(name)
    }
}
