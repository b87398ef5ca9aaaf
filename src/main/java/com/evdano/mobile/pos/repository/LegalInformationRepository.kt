/*
 * Deprecated implementation that reads legal information from the local data repository and
 * overlays the newest minimum-price tracking rules from the settings repository. The EMC getter
 * goes through the same path, so it gets the same overlay and the same empty-result failure.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.domain.Emc
import com.evdano.mobile.domain.LegalInformation
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository

import javax.inject.Singleton

@Singleton
@Deprecated("use LegalInformationSettingsRepository")
class LegalInformationRepository(
    private val dataRepository: IDataRepository,
    private val legalInformationSettingsRepository: ILegalInformationSettingsRepository
) : ILegalInformationRepository {

    override suspend fun saveLegalInformation(legalInformation: LegalInformation) {
        // Saving goes straight to the data repository, and the settings repository is not touched
        // here.
        dataRepository.saveLegalInformation(legalInformation)
    }

    @Throws(EmptyResultException::class)
    override suspend fun getLegalInformation(): LegalInformation {
        // The stored minPriceInfoTrackingRules are always replaced by those from the settings
        // repository; copy keeps every other field as stored.
        val legalInfo = dataRepository.getLegalInformation() ?: throw EmptyResultException()
        val lastTrackingRules = legalInformationSettingsRepository.getAllMinPriceTrackingRules()
        return legalInfo.copy(
            minPriceInfoTrackingRules = lastTrackingRules
        )
    }

    @Throws(EmptyResultException::class)
    override suspend fun getEmc(): Emc {
        // Throws EmptyResultException when nothing is stored, because it delegates to
        // getLegalInformation.
        return getLegalInformation().emc
    }
}
