/*
 * Holds one advance-return entry from retail history as a mutable object. The shared operation
 * fields are overrides of IRetailOperation, alongside split cash, non-cash and QR sums, VAT
 * figures and optional cheque or transaction links.
 */
package com.evdano.mobile.pos.model.dto

import com.evdano.mobile.pos.model.dto.posstate.ChequeTO
import java.math.BigDecimal

class RetailAdvanceReturnHistoryTO @JvmOverloads constructor(
        var syncId: String,
        var cashSum: BigDecimal,
        var noCashSum: BigDecimal,
        var qrSum: BigDecimal,
        var vatEnabled: Boolean,
        var vat: BigDecimal,
        var vatSum: BigDecimal,
        val advancePayment: AdvancePayment,
        var retailStore: RetailStoreTO,
        var cashier: CashierTO,
        var cheque: ChequeTO? = null,
        var qrTransaction: QrTransactionTO? = null,
        var cardTransaction: CardTransactionTO? = null,
        val taxSystem: String?,
        override var meta: MetaTO,
        override var id: String,
        override var retailShift: RetailShiftTO,
        override var name: String,
        override var moment: String,
        override var description: String,
        override var agent: AgentTO?,
        override var sum: BigDecimal,
        override var applicable: Boolean
) : IRetailOperation {
        /**
         * Carries only a MetaTO for the advance payment; as a plain class it gets no generated
         * equals or copy.
         */
        class AdvancePayment(
                val meta: MetaTO
        )
}
