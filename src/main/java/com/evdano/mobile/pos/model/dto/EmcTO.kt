/*
 * Holds currentEmc and oldEmc decimals, with moment kept as a raw string.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

data class EmcTO(val currentEmc: BigDecimal, val oldEmc: BigDecimal, val moment: String)
