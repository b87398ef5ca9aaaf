/*
 * Describes one retail sale as an immutable value with a required meta and optional sale details:
 * shift, moment, people, positions, cash, non-cash and QR sums, prepayments, bonus amounts, gift
 * cards and debt. It has no logic of its own.
 */
package com.evdano.mobile.pos.model.dto

import com.evdano.mobile.pos.model.dto.posstate.ChequeTO
import com.evdano.mobile.pos.model.dto.posstate.EnvironmentTO
import com.evdano.mobile.pos.model.dto.recalc.BonusMetaTO
import java.math.BigDecimal

data class RetailDemandTO @JvmOverloads constructor(
        val meta: MetaTO,
        val retailShift: RetailShiftTO? = null,
        val name: String? = null,
        val moment: String? = null,
        val description: String? = null,
        val owner: EmployeeTO? = null,
        val agent: CounterpartyTO? = null,
        val positions: List<PositionTO>? = null,
        val cashSum: BigDecimal? = null,
        val noCashSum: BigDecimal? = null,
        val qrSum: BigDecimal? = null,
        val vatEnabled: Boolean? = null,
        val customerOrder: CustomerOrderTO? = null,
        val environment: EnvironmentTO? = null,
        val cheque: ChequeTO? = null,
        val cardTransaction: CardTransactionTO? = null,
        val qrTransaction: QrTransactionTO? = null,
        val bonusProgram: BonusMetaTO? = null,
        val bonusValueToEarn: BigDecimal? = null,
        val bonusValueToSpend: BigDecimal? = null,
        val prepaymentCash: BigDecimal? = null,
        val prepaymentNoCash: BigDecimal? = null,
        val prepaymentQrSum: BigDecimal? = null,
        val advancePaymentSum: BigDecimal? = null,
        val giftCards: List<DemandGiftCardTO>? = null,
        val debtSum: BigDecimal? = null
)
