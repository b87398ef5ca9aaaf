/*
 * Gift card record with a required meta, name and decimal paymentSum.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

data class DemandGiftCardTO(val meta: MetaTO, val name: String, val paymentSum: BigDecimal)
