/*
 * Wraps another availability use case, taking its full button set first. Only for a debt repayment
 * operation does it hide the QR and advance buttons and grey out the gift card and debt buttons
 * that were visible. For any other operation the delegate's result is returned unchanged.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.payment.ButtonState
import java.math.BigDecimal

class DebtRepaymentPaymentTypeAvailabilityUC(
    private val delegate: IPaymentTypeAvailabilityUCNew,
    private val chequeRepository: IChequeRepository
) : IPaymentTypeAvailabilityUCNew {
    override fun execute(
        isInProgress: Boolean,
        isOperationAdvance: Boolean,
        sumToPay: BigDecimal,
        isPrepaidByQr: Boolean,
        isPrepaidByNoQr: Boolean,
        isOrder: Boolean
    ): PayButtonsState {
        val state = delegate.execute(
            isInProgress = isInProgress,
            isOperationAdvance = isOperationAdvance,
            sumToPay = sumToPay,
            isPrepaidByQr = isPrepaidByQr,
            isPrepaidByNoQr = isPrepaidByNoQr,
            isOrder = isOrder
        )
        val operation = chequeRepository.currentOperation
        // For example, a byGiftCard of ENABLED becomes DISABLED, while ABSENT stays ABSENT;
        // fullCash, card and the rest keep the delegate's values.
        return if (operation !is Operation.DebtRepayment) state else state.copy(
            qr = ButtonState.ABSENT,
            byAdvance = ButtonState.ABSENT,
            byGiftCard = state.byGiftCard.unlessAbsent(),
            byDebt = state.byDebt.unlessAbsent()
        )
    }

    private fun ButtonState.unlessAbsent() = if (this == ButtonState.ABSENT) ButtonState.ABSENT else ButtonState.DISABLED
}
