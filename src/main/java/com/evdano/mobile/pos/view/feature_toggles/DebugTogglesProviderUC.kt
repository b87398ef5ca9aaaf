package com.evdano.mobile.pos.view.feature_toggles

import com.evdano.mobile.configuration.DebugToggles
import com.evdano.mobile.configuration.DEBUG_TOGGLES
import com.evdano.mobile.pos.view.feature_toggles.domain.IDebugTogglesRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance; execute has no side effects and returns the same DEBUG_TOGGLES object on
 * every call.
 */
@Singleton
class DebugTogglesProviderUC @Inject constructor(
    private val debugTogglesRepository: IDebugTogglesRepository
) : IDebugTogglesProviderUC {

    override fun execute(): DebugToggles {
        // Returns the configured debug toggles as they are; stored values are not applied
        return DEBUG_TOGGLES
    }
}
