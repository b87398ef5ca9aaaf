/*
 * Holds a gift card's metadata, name and status, with a nullable expiry date and nullable current
 * and initial balances.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

data class GiftCardTO(val meta: MetaTO,
                      val name: String,
                      val status: String,
                      val expireDate: String?,
                      val currentBalance: BigDecimal?,
                      val initialBalance: BigDecimal?
)
