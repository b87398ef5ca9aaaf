/*
 * Carries one retail operation: fixed identity, totals, store and moment, plus nullable payment
 * breakdowns and mutable prepayment fields that default to null.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

/**
 * Var fields count in the generated equals and hashCode, so assigning them changes equality.
 */
data class RetailOperationTO(
        val meta: MetaTO,
        val id: String,
        val name: String,
        val sum: BigDecimal,
        val noCashSum: BigDecimal?,
        val qrSum: BigDecimal?,
        var advancePaymentSum: BigDecimal?,
        val debtSum: BigDecimal?,
        val agent: AgentTO?,
        val retailStore: RetailStoreTO,
        val moment: String,
        val retailShift: RetailShiftTO? = null,

        var prepaymentCash: BigDecimal? = null,
        var prepaymentNoCash: BigDecimal? = null,
        var prepaymentQrSum: BigDecimal? = null,
        var giftCards: List<GiftCardPaymentTO>? = null
)
