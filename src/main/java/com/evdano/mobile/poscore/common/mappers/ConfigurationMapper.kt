/*
 * Copies the marking flag and the last-updated value between the domain configuration and its
 * Realm object in both directions, with no defaults, checks or other fields involved.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Configuration
import com.evdano.mobile.poscore.model.ConfigurationRealm
import javax.inject.Inject

class ConfigurationMapper @Inject constructor() {

    fun toRealm(config: Configuration): ConfigurationRealm {
        return ConfigurationRealm().apply {
            isMarkingRuActive = config.isMarkingRuActive
            lastUpdated = config.lastUpdated
        }
    }

    fun toDomain(config: ConfigurationRealm): Configuration {
        return Configuration(
            isMarkingRuActive = config.isMarkingRuActive,
            lastUpdated = config.lastUpdated
        )
    }

}
