package com.evdano.pos.components.trackingcodeparser

/**
 * Each call builds a new TrackingCodeParser, so callers never share an instance.
 */
fun getInstance(): ITrackingCodeParser {
    return TrackingCodeParser()
}
