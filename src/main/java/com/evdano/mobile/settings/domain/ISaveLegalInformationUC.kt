/*
 * Contract for persisting a list of minimum-price tracking rules.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.MinPriceInfoTrackingRule

interface ISaveLegalInformationUC {
    suspend fun execute(minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>)
}
