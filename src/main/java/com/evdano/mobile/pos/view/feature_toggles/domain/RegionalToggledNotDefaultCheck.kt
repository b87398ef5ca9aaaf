/*
 * Wraps the actor's regional toggle not-default check as a suspend (name, value) to Boolean
 * function.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

class RegionalToggledNotDefaultCheck(private val actor: FeatureTogglesActor) : suspend (String, Boolean) -> Boolean {
    override suspend fun invoke(name: String, value: Boolean): Boolean {
        return actor.isRegionalToggleNotDefault(name, value)
    }
}
