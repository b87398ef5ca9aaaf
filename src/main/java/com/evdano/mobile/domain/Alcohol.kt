/*
 * Holds alcohol attributes: excise-mark flag, optional product code, volume, strength.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

data class Alcohol(
    val hasExciseMark: Boolean,
    val alcoholProductCode: Int?,
    val bottleVolume: BigDecimal,
    val alcoholByVolume: BigDecimal,
)
