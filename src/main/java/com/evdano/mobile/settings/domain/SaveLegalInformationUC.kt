/*
 * Passes the given minimum price tracking rules straight to ILegalInformationSettingsRepository,
 * without filtering or changing them.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository

import javax.inject.Inject

class SaveLegalInformationUC @Inject constructor(
    private val repo: ILegalInformationSettingsRepository
) : ISaveLegalInformationUC {
    override suspend fun execute(minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>) {
        repo.saveMinPriceTrackingRules(minPriceInfoTrackingRules)
    }
}
