/*
 * Extends Exception rather than RuntimeException, and carries a message plus an optional available
 * stock amount that defaults to null.
 */
package com.evdano.mobile.poscore.exceptions

import java.math.BigDecimal

class OutOfReserveException(msg: String, val availableStock: BigDecimal? = null) : Exception(msg)
