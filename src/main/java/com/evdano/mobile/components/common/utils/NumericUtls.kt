/*
 * Holds a shared BigDecimal one hundred, built from a long so its scale is zero.
 */
package com.evdano.mobile.components.common.utils

import java.math.BigDecimal

val HUNDRED: BigDecimal = BigDecimal.valueOf(100L)
