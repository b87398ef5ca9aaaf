/*
 * Stores minimum-price tracking rules through a Room DAO, converting each rule between domain and
 * Room form with the injected mapper.
 */
package com.evdano.mobile.settings.remote

import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.settings.database.legalinformation.MinPriceTrackingDao
import com.evdano.mobile.settings.database.legalinformation.mappers.MinPriceInfoTrackingRuleDomainRoomMapper

import javax.inject.Inject

class LegalInformationSettingsRepository @Inject constructor(
    private val dao: MinPriceTrackingDao,
    private val mapper: MinPriceInfoTrackingRuleDomainRoomMapper
): ILegalInformationSettingsRepository {
    override suspend fun saveMinPriceTrackingRules(minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>) {
        // Clearing first makes a save replace the whole stored set rather than merge with it, so
        // saving an empty list leaves no rules.
        dao.deleteAll()
        dao.saveAll(minPriceInfoTrackingRules.map(mapper::toRoom))
    }

    override suspend fun getAllMinPriceTrackingRules(): List<MinPriceInfoTrackingRule> {
        return dao.getAll().map(mapper::toDomain)
    }

    override suspend fun deleteAllMinPriceTrackingRules() {
        dao.deleteAll()
    }
}
