/*
 * Storage contract that reads and writes each counterparty's debt as a BigDecimal, keyed by a
 * string index.
 */
package com.evdano.mobile.shared_debt.api

import java.math.BigDecimal

interface ILocalDebtCounterpartiesRepository {
    suspend fun updateCounterpartyDebt(newDebt: BigDecimal, counterpartyIndex: String)
    suspend fun getCounterpartyDebt(counterpartyIndex: String): BigDecimal
}
