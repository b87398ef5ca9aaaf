/*
 * Converts a domain tracking code into the register's marking commodity code, copying GTIN and
 * serial unchanged.
 */
package com.evdano.mobile.components.kkm.mappers

import com.evdano.mobile.components.kkm.model.MarkingCommodityCode
import com.evdano.mobile.domain.TrackingCodeDomain
import com.evdano.mobile.domain.TrackingTypeDomain
import javax.inject.Inject

class MarkingCommodityCodeMapper @Inject constructor() {

    fun toKkt(domain: TrackingCodeDomain) = MarkingCommodityCode(
        type = when {
            // Only TOBACCO gets its own commodity type; every other tracking type maps to
            // COMMODITY_OTHER.
            domain.type == TrackingTypeDomain.TOBACCO -> MarkingCommodityCode.CommodityType.COMMODITY_TOBACCO
            else -> MarkingCommodityCode.CommodityType.COMMODITY_OTHER
        },
        gtin = domain.gtin,
        serial = domain.serial
    )

}
