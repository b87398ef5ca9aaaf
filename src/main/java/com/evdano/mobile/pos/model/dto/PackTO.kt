/*
 * Immutable pack record whose barcode alone may be null.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

data class PackTO(val id: String,
                  val name: String,
                  val quantity: BigDecimal,
                  val barcode: String?
)
