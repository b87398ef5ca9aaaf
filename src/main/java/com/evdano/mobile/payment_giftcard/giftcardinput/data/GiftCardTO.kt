/*
 * Holds one gift card from the POS API; expiry and both balances may be absent.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.data

import com.evdano.mobile.pos.model.dto.MetaTO

import java.math.BigDecimal

data class GiftCardTO(
    val meta: MetaTO,
    val name: String,
    val status: String,
    val expireDate: String?,
    val currentBalance: BigDecimal?,
    val initialBalance: BigDecimal?
)
