/*
 * Checks on raw scan strings: a leading group separator, and the bare short tobacco layout.
 */
package com.evdano.pos.components.trackingcodeparser

import com.evdano.pos.components.trackingcodeparser.Constants.GS1
import com.evdano.pos.components.trackingcodeparser.Constants.GS1_CAPITAL
import com.evdano.pos.components.trackingcodeparser.Constants.GS1_SMALL

/**
 * Lengths 21 and 25 equal MIN_DATA_MATRIX_LENGTH and MIN_DATA_MATRIX_WITH_MRP_LENGTH, written here
 * as literals.
 */
fun String.isShortTobaccoOrNicotine(): Boolean {
    return !startsWithFNC1() &&
            !startsWith(SupportedAIs.GTIN.tag) &&
            (length == 21 || length == 25)
}

fun String.startsWithFNC1(): Boolean {
    return startsWith(GS1) || startsWith(GS1_SMALL) || startsWith(GS1_CAPITAL)
}
