/*
 * Holds the maximum discount percent, zero when none is given.
 */
package com.evdano.mobile.domain

data class DiscountSettings(var maxPercent: Int = 0)
