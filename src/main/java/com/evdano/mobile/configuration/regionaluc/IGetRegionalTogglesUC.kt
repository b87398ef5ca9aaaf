/*
 * Declares a suspending use case that produces the region-dependent RegionalToggles.
 */
package com.evdano.mobile.configuration.regionaluc

import com.evdano.mobile.configuration.toggles.RegionalToggles

interface IGetRegionalTogglesUC {
    suspend fun execute(): RegionalToggles
}
