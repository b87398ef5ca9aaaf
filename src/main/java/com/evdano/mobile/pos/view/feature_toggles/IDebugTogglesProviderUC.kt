/*
 * Contract for a use case that returns the current DebugToggles.
 */
package com.evdano.mobile.pos.view.feature_toggles

import com.evdano.mobile.configuration.DebugToggles

interface IDebugTogglesProviderUC {
    fun execute(): DebugToggles
}
