/*
 * Holds one debt repayment from retail history as read-only fields that implement no interface;
 * description, store, cash and non-cash sums may be null.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

class RetailDebtRepaymentHistoryTO(
        val meta: MetaTO,
        val id: String,
        val name: String,
        val description: String?,
        val moment: String,
        val sum: BigDecimal,
        val agent: AgentTO,
        val retailStore: RetailStoreTO?,
        val retailShift: RetailShiftTO,
        val cashier: CashierTO,
        val cashSum: BigDecimal?,
        val noCashSum: BigDecimal?,
        val cardTransaction: CardTransactionTO? = null
)
