/*
 * Carries one retail sales return as a mutable value object that can be handled through
 * IRetailOperation, with its payment split, VAT settings, store and cashier, and optional linked
 * demand, cheque and payment transactions.
 */
package com.evdano.mobile.pos.model.dto

import com.evdano.mobile.pos.model.dto.posstate.ChequeTO
import java.math.BigDecimal

class RetailSalesReturnHistoryTO @JvmOverloads constructor(
        var syncId: String,
        var positions: PositionsList? = null,
        var cashSum: BigDecimal,
        var noCashSum: BigDecimal,
        var qrSum: BigDecimal,
        var vatEnabled: Boolean,
        var vatIncluded: Boolean,
        var vatSum: BigDecimal,
        var demand: RetailDemandTO?,
        var retailStore: RetailStoreTO,
        var cashier: CashierTO,
        var cheque: ChequeTO? = null,
        var qrTransaction: QrTransactionTO? = null,
        var cardTransaction: CardTransactionTO? = null,
        override var meta: MetaTO,
        override var id: String,
        override var retailShift: RetailShiftTO,
        override var name: String,
        override var moment: String,
        override var description: String,
        override var agent: AgentTO?,
        override var sum: BigDecimal,
        override var applicable: Boolean
) : IRetailOperation
