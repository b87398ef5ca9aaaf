/*
 * Decides partial refund availability from two fields of a demand: its card payment info and its
 * sum type.
 */
package com.evdano.mobile.pos.usecase.refund

import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.SumType

import javax.inject.Inject

class PartialRefundAvailableUC @Inject constructor() : IPartialRefundAvailableUC {
    override fun execute(operation: Demand): Boolean {
        val hasCardPayment = operation.cardPaymentInfo != null
        val isMixed = operation.sumType == SumType.MIXED
        val isQr = operation.sumType == SumType.QR
        val isByAdvance = operation.sumType == SumType.BY_ADVANCE

        // True only when there is no card payment info and the sum type is none of MIXED, QR or
        // BY_ADVANCE.
        return !hasCardPayment && !isMixed && !isQr && !isByAdvance
    }
}
