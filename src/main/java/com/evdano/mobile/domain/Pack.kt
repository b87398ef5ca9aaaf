/*
 * Holds a named quantity with an msId and an optional barcode.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

data class Pack(val msId: String, val name: String, val quantity: BigDecimal, val barcode: String?)
