/*
 * Holds a current and an old decimal value with a moment.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal
import java.util.Date

data class Emc (
    val currentEmc: BigDecimal,
    val oldEmc: BigDecimal,
    val moment: Date
)
