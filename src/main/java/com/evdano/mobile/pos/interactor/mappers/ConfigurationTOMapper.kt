/*
 * Wraps the marking flag and last update date into a domain Configuration, passing both through
 * unchanged.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.Configuration

import java.util.Date

import javax.inject.Inject

class ConfigurationTOMapper @Inject constructor() {

    fun toDomain(isMarkingRuActive: Boolean, lastUpdatedDate: Date): Configuration {
        return Configuration(isMarkingRuActive, lastUpdatedDate)
    }
}
