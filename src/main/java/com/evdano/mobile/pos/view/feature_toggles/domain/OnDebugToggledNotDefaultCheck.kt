/*
 * Adapts the actor's debug not-default check to a suspend (name, value) to Boolean function.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

class OnDebugToggledNotDefaultCheck(private val actor: FeatureTogglesActor) : suspend (String, Boolean) -> Boolean {
    override suspend fun invoke(name: String, value: Boolean) = actor.isDebugValueNotDefault(name, value)
}
