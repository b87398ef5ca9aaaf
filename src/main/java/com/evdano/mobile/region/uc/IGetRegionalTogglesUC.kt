/*
 * Contract returning the complete set of regional toggles as one object.
 */
package com.evdano.mobile.region.uc

import com.evdano.mobile.region.RegionalToggles

interface IGetRegionalTogglesUC {
    suspend fun execute(): RegionalToggles
}
