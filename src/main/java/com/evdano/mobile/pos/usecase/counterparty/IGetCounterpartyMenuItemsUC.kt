/*
 * Contract for listing counterparty menu entries for an optional debt amount.
 */
package com.evdano.mobile.pos.usecase.counterparty

import java.math.BigDecimal

interface IGetCounterpartyMenuItemsUC {
    suspend fun execute(debtAmount: BigDecimal?): List<CounterpartyMenuItem>
}
