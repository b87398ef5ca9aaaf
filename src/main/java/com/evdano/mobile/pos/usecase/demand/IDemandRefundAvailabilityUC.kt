/*
 * Declares a synchronous check of whether a demand may be refunded, answering Allowed or one of
 * six Forbidden reasons.
 */
package com.evdano.mobile.pos.usecase.demand

import com.evdano.mobile.domain.Demand

interface IDemandRefundAvailabilityUC {
    fun execute(demand: Demand): Result

    sealed class Result {
        object Allowed : Result()

        /**
         * Both Result and Forbidden are sealed, so a when over them can be exhaustive without an
         * else branch.
         */
        sealed class Forbidden : Result() {
            object MixedWithAcquiring : Forbidden()
            object NonCashWithPartialPrepayment : Forbidden()
            object HasDebt : Forbidden()
            object HasPrepayment : Forbidden()
            object HasGiftCard : Forbidden()
            object ClosedShift : Forbidden()
        }
    }
}
