/*
 * Callback receiving a confirmed assortment's parsed tracking code plus the raw scanned string.
 */
package com.evdano.mobile.pos.view.main.markingScanner

import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

interface IMarkingAssortmentConfirmListener {
    fun onMarkingAssortmentConfirmed(trackingCode: FullTrackingCode, rawCode: String)
}
