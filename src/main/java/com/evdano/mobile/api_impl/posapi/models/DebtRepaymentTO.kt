/*
 * Carries a debt repayment in the POS API layer. meta, name, agent and retailShift are always
 * present, while id, moment, sum, cashSum, noCashSum and the other references may be null, so
 * readers must handle their absence.
 */
package com.evdano.mobile.api_impl.posapi.models

import com.evdano.mobile.pos.model.dto.CardTransactionTO
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.EmployeeTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import com.evdano.mobile.pos.model.dto.StoreTO
import com.evdano.mobile.pos.model.dto.posstate.EnvironmentTO

import java.math.BigDecimal

data class DebtRepaymentTO(
    val meta: MetaTO,
    val id: String?,
    val name: String,
    val description: String?,
    val moment: String?,
    val sum: BigDecimal?,
    val agent: CounterpartyTO,
    val retailStore: StoreTO?,
    val retailShift: RetailShiftTO,
    val cashier: EmployeeTO?,
    val cashSum: BigDecimal?,
    val noCashSum: BigDecimal?,
    val environment: EnvironmentTO?,
    val cardTransaction: CardTransactionTO?
)
