/*
 * Declares the parser contract for scanned data matrix strings, plus a factory returning a new
 * TrackingCodeParser on each call.
 */
package com.evdano.pos.components.trackingcodeparser

interface ITrackingCodeParser {
    fun fromDataMatrixString(dataMatrixString: String): TrackingCode?
    fun fromDataMatrixStringForCountry(country: Country, dataMatrixString: String): TrackingCode?
    fun isTrackingCodeValidWithType(trackingCode: FullTrackingCode, dataSourceTrackingType: TrackingType, dataMatrixString: String?): Boolean
}

fun getInstance(): ITrackingCodeParser {
    return TrackingCodeParser()
}
