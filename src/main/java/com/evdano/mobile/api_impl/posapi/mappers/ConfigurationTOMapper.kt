package com.evdano.mobile.api_impl.posapi.mappers

import com.evdano.mobile.domain.Configuration
import com.evdano.mobile.pos.model.dto.ConfigurationTO

import java.util.Date

import javax.inject.Inject

class ConfigurationTOMapper @Inject constructor(
    private val onlineFiscalizationTOMapper: OnlineFiscalizationTOMapper
) {

    /**
     * A missing markingRu block counts as inactive, and lastUpdated is the time of mapping, not a
     * server value.
     */
    fun toDomain(configurationTO: ConfigurationTO): Configuration {
        return Configuration(
            isMarkingRuActive = configurationTO.markingRu?.active ?: false,
            onlineFiscalization = onlineFiscalizationTOMapper.toDomain(configurationTO.onlineFiscalization),
            lastUpdated = Date()
        )
    }
}
