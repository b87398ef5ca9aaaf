/*
 * Contract for setting a possibly null counterparty, reporting whether a bonus got set.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import com.evdano.mobile.domain.Counterparty

interface ISetCounterpartyUC {

    suspend fun execute(counterparty: Counterparty?): Result

    data class Result(val isBonusSet: Boolean)
}
