/*
 * Converts the discount strategy, by sum or by priority, between settings and domain enums with a
 * one-to-one mapping.
 */
package com.evdano.mobile.settings.mappers

import com.evdano.mobile.domain.DiscountStrategy
import com.evdano.mobile.settings.data.DiscountStrategySettings
import javax.inject.Inject

class SettingsDiscountStrategyMapper @Inject constructor() {

    /**
     * With no else branch, adding a strategy to DiscountStrategySettings breaks this when until it
     * is mapped; toSettings does the same for DiscountStrategy.
     */
    fun toDomain(settings: DiscountStrategySettings): DiscountStrategy =
        when (settings) {
            DiscountStrategySettings.BY_SUM -> DiscountStrategy.BY_SUM
            DiscountStrategySettings.BY_PRIORITY -> DiscountStrategy.BY_PRIORITY
        }

    fun toSettings(domain: DiscountStrategy): DiscountStrategySettings =
        when (domain) {
            DiscountStrategy.BY_SUM -> DiscountStrategySettings.BY_SUM
            DiscountStrategy.BY_PRIORITY -> DiscountStrategySettings.BY_PRIORITY
        }
}
