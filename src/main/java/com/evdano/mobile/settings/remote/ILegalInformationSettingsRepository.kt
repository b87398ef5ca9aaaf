/*
 * Contract for saving, reading and clearing minimum-price tracking rules as one whole list, with
 * every operation suspending.
 */
package com.evdano.mobile.settings.remote

import com.evdano.mobile.domain.MinPriceInfoTrackingRule

interface ILegalInformationSettingsRepository {
    suspend fun saveMinPriceTrackingRules(minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>)
    suspend fun getAllMinPriceTrackingRules(): List<MinPriceInfoTrackingRule>
    suspend fun deleteAllMinPriceTrackingRules()
}
