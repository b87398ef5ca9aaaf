/*
 * Singleton ITogglesProvider whose provide() returns the shared FEATURE_TOGGLES configuration
 * object directly, so every caller gets the same instance rather than a copy.
 */
package com.evdano.mobile.pos.view.feature_toggles

import com.evdano.mobile.configuration.FEATURE_TOGGLES
import com.evdano.mobile.configuration.FeatureToggles
import com.evdano.mobile.pos.view.feature_toggles.domain.IFeatureTogglesRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TogglesProvider @Inject constructor(
    private val featureTogglesRepository: IFeatureTogglesRepository
) : ITogglesProvider {

    override fun provide(): FeatureToggles {
        return FEATURE_TOGGLES
    }

}
