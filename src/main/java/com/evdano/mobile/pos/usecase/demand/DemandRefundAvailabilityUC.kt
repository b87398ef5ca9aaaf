/*
 * Checks a demand against refund rules in a fixed order and returns the first matching forbidden
 * reason, or Allowed when none applies.
 */
package com.evdano.mobile.pos.usecase.demand

import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.domain.utils.isNotZero
import com.evdano.mobile.pos.usecase.demand.IDemandRefundAvailabilityUC.Result
import javax.inject.Inject

class DemandRefundAvailabilityUC @Inject constructor(
    private val isRefundFromShiftForbidden: IIsRefundFromShiftForbiddenUC,
) : IDemandRefundAvailabilityUC {
    override fun execute(demand: Demand): Result {
        when {
            // A demand with no shift is passed as not opened; the first matching check wins, so
            // shift, debt and prepayment reasons take priority.
            isRefundFromShiftForbidden.execute(demand.isShiftOpened) -> {
                return Result.Forbidden.ClosedShift
            }

            demand.hasDebt -> {
                return Result.Forbidden.HasDebt
            }

            demand.hasPrepayment -> {
                return Result.Forbidden.HasPrepayment
            }

            // A non-zero advance sum allows the refund before the mixed-with-acquiring and
            // gift-card checks, so those never forbid such a demand.
            demand.hasByAdvance -> {
                return Result.Allowed
            }

            demand.isMixed && demand.hasAcquiring -> {
                return Result.Forbidden.MixedWithAcquiring
            }

            demand.hasGiftCard -> {
                return Result.Forbidden.HasGiftCard
            }

            else -> {
                return Result.Allowed
            }
        }
    }

    private val Demand.hasByAdvance: Boolean get() = this.byAdvanceSum.isNotZero()
    private val Demand.hasDebt: Boolean get() = this.byDebt.isNotZero()
    private val Demand.isShiftOpened: Boolean get() = shift?.isOpened ?: false
    private val Demand.isMixed: Boolean get() = sumType == SumType.MIXED
    private val Demand.hasAcquiring: Boolean get() = cardPaymentInfo != null
    /**
     * A null gift card payment list counts as no gift card.
     */
    private val Demand.hasGiftCard: Boolean get() = giftCardPayments?.isNotEmpty() ?: false
}
