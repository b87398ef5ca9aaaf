/*
 * Contract for checking bonuses; Outdated carries the fresh BonusesData so callers need not
 * recalculate.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import com.evdano.mobile.pos.model.domain.BonusesData

interface IIsBonusesValidUC {

    suspend fun execute(): Result

    sealed class Result {
        object Valid : Result()
        data class Outdated(val newBonusesData: BonusesData) : Result()
    }
}
