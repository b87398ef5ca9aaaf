/*
 * Contract that shifts a counterparty's stored debt by a delta, which may be negative.
 */
package com.evdano.mobile.shared_debt.api

import java.math.BigDecimal

interface IUpdateCounterpartyDebtUC {
    suspend fun execute(debtDelta: BigDecimal, counterpartyIndex: String)
}
