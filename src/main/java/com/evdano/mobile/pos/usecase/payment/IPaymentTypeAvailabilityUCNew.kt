/*
 * Yields the whole PayButtonsState at once; the debt repayment and fiscal API classes implement it
 * and wrap a delegate of this same type.
 */
package com.evdano.mobile.pos.usecase.payment

import java.math.BigDecimal

interface IPaymentTypeAvailabilityUCNew {
    fun execute(
        isInProgress: Boolean,
        isOperationAdvance: Boolean,
        sumToPay: BigDecimal,
        isPrepaidByQr: Boolean,
        isPrepaidByNoQr: Boolean,
        isOrder: Boolean
    ): PayButtonsState
}
