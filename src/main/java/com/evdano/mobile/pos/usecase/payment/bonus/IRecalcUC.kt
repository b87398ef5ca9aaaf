/*
 * Contract that suspends to produce BonusesData, optionally for a counterparty.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.model.domain.BonusesData

interface IRecalcUC {

    suspend fun execute(counterparty: Counterparty?): BonusesData

}
