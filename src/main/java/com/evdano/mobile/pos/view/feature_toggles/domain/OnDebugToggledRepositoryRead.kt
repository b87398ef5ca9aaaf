/*
 * Reads a debug toggle's stored value by name from the actor's debug repository.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

class OnDebugToggledRepositoryRead(private val actor: FeatureTogglesActor) : suspend (String) -> Boolean {
    override suspend fun invoke(name: String) = actor.debugTogglesRepository.readToggle(name)
}
