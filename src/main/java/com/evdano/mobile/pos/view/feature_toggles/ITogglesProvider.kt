/*
 * Supplies the current FeatureToggles set to callers that need feature flags.
 */
package com.evdano.mobile.pos.view.feature_toggles

import com.evdano.mobile.configuration.FeatureToggles

interface ITogglesProvider {
    fun provide(): FeatureToggles
}
