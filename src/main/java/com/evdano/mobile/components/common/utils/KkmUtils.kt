/*
 * Maps numeric tax rates to VatType values and turns parsed tracking codes into marking commodity
 * codes for the kkm models.
 */
package com.evdano.mobile.components.common.utils

import com.evdano.mobile.components.kkm.model.MarkingCommodityCode
import com.evdano.mobile.components.kkm.model.MarkingCommodityCode.CommodityType
import com.evdano.mobile.components.kkm.model.VatType
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

/**
 * Matching is exact, so any unlisted value, such as 12 or a negative number, becomes VAT_NONE
 * instead of raising an error.
 */
fun Int.mapTaxRate(): VatType {
    return when (this) {
        0 -> VatType.VAT_0
        5 -> VatType.VAT_5
        7 -> VatType.VAT_7
        10 -> VatType.VAT_10
        18 -> VatType.VAT_18
        20 -> VatType.VAT_20
        22 -> VatType.VAT_22
        105 -> VatType.VAT_105
        107 -> VatType.VAT_107
        110 -> VatType.VAT_110
        118 -> VatType.VAT_118
        120 -> VatType.VAT_120
        122 -> VatType.VAT_122
        else -> VatType.VAT_NONE
    }
}

@Deprecated(message = "use MarkingCommodityCodeMapper")
fun TrackingCode.toMarkingCommodityCode(): MarkingCommodityCode {
    // Only tobacco gets its own type, every other tracking type becomes COMMODITY_OTHER, and gtin
    // and serial pass through unchanged.
    val commodityType = when (dataSourceTrackingType) {
        TrackingType.TOBACCO -> CommodityType.COMMODITY_TOBACCO
        else -> CommodityType.COMMODITY_OTHER
    }
    return MarkingCommodityCode(commodityType, gtin, serial)
}
