/*
 * Splits a DataMatrix CIS string into a full tracking code.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.model.dto.DataMatricesTO
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

/**
 * Returns null for a CIS of 14 characters or fewer. A 20-character CIS gives a 14-character head
 * and a 6-character tail.
 */
fun parseBySeparated(dataMatrix: DataMatricesTO, trackingType: String?): TrackingCode? {
    return if (dataMatrix.cis.isEmpty() || dataMatrix.cis.length <= 14) {
        null
    } else FullTrackingCode(
        dataMatrix.cis.substring(0, 14),
        dataMatrix.cis.substring(14, dataMatrix.cis.length),
        setOf(TrackingType.safeValueOf(trackingType))
    )
}
