/*
 * Builds a ShortTrackingCode from a parsed TrackingCode by copying its gtin, serial,
 * dataSourceTrackingType, markingCodeFormat and scannedMRP one to one.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.pos.components.trackingcodeparser.ShortTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import javax.inject.Inject

class ShortTrackingCodeMapper @Inject constructor() {

    fun toDomain(domain: TrackingCode): ShortTrackingCode {
        return ShortTrackingCode(
            gtin = domain.gtin,
            serial = domain.serial,
            dataSourceTrackingType = domain.dataSourceTrackingType,
            markingCodeFormat = domain.markingCodeFormat,
            scannedMRP = domain.scannedMRP
        )
    }
}
