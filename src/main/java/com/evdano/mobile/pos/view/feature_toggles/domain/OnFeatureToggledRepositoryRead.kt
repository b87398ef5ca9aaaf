/*
 * Reads a feature toggle's stored value by name from the actor's local feature toggles repository.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

class OnFeatureToggledRepositoryRead(private val actor: FeatureTogglesActor) : suspend (String) -> Boolean {
    override suspend fun invoke(name: String) = actor.localFeatureTogglesRepository.readToggle(name)
}
