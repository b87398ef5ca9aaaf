/*
 * Contract for a use case that returns the FeatureToggles to apply.
 */
package com.evdano.mobile.pos.view.feature_toggles

import com.evdano.mobile.configuration.FeatureToggles

interface IProvideTogglesUC {
    fun execute(): FeatureToggles
}
