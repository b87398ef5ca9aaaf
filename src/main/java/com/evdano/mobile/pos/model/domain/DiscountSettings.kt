/*
 * Holds a single integer limit, maxPercent, which defaults to zero.
 */
package com.evdano.mobile.pos.model.domain

data class DiscountSettings(
    var maxPercent: Int = 0
)
