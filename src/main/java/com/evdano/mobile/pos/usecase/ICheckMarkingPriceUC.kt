/*
 * Contract for the minimum-price check implemented by CheckMarkingPriceUC, whose outcome is either
 * Ok or PriceIsLessThanMin.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal

interface ICheckMarkingPriceUC {
    fun execute(
        trackingType: TrackingType?,
        price: BigDecimal,
        minPrice: BigDecimal?,
        minPriceInfoTrackingRules: List<MinPriceInfoTrackingRule>,
    ): Result

    sealed class Result {
        object Ok : Result()

        /**
         * Carries the minimum that the price fell short of.
         */
        data class PriceIsLessThanMin(
            val minPrice: BigDecimal,
        ) : Result()
    }
}
