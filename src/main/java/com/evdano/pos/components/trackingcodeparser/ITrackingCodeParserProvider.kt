/*
 * Exposes a companion factory that returns a new TrackingCodeParser on each provide call.
 */
package com.evdano.pos.components.trackingcodeparser

interface ITrackingCodeParserProvider {

    companion object {

        fun provide(): ITrackingCodeParser {
            return TrackingCodeParser()
        }
    }
}
