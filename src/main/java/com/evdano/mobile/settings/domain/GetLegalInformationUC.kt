/*
 * Reads every MinPriceInfoTrackingRule from the repository synchronously.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository

import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class GetLegalInformationUC @Inject constructor(
        private val repo: ILegalInformationSettingsRepository
) : IGetLegalInformationUC {

    override fun execute(): List<MinPriceInfoTrackingRule> {
        // runBlocking holds the calling thread until the suspend repository call returns, and it
        // rethrows that call's failures.
        return runBlocking { repo.getAllMinPriceTrackingRules() }
    }
}
