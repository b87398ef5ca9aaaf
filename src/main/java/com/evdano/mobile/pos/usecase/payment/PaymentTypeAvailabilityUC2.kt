/*
 * Builds the state of every payment button in one pass by asking a separate availability use case
 * per payment type and packing the answers into PayButtonsState. Two flags are derived first and
 * shared among the callees.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.utils.isZeroOrNegative
import com.evdano.mobile.shared_debt.api.IByDebtAvailabilityUC

import java.math.BigDecimal

import javax.inject.Inject

class PaymentTypeAvailabilityUC2 @Inject constructor(
    private val fullCashAvailabilityUC: IFullCashAvailabilityUC,
    private val otherSumAvailabilityUC: IOtherSumAvailabilityUC,
    private val mixedAvailabilityUC: IMixedAvailabilityUC,
    private val cardAvailabilityUC: ICardAvailabilityUC,
    private val noCashAvailabilityUC: INoCashAvailabilityUC,
    private val qrAvailabilityUC: IQrAvailabilityUC,
    private val byAdvanceAvailabilityUC: IByAdvanceAvailabilityUC,
    private val byGiftCardAvailabilityUC: IByGiftCardAvailabilityUC,
    private val byDebtAvailabilityUC: IByDebtAvailabilityUC
) : IPaymentTypeAvailabilityUCNew {

    override fun execute(isInProgress: Boolean, isOperationAdvance: Boolean, sumToPay: BigDecimal, isPrepaidByQr: Boolean, isPrepaidByNoQr: Boolean, isOrder: Boolean): PayButtonsState {
        // Derived once and passed to every checker except full cash; for example, a sumToPay of
        // 0.00 or -5 means nothing is left to pay.
        val isZeroToPay = sumToPay.isZeroOrNegative()
        val isPrepaid = isPrepaidByQr || isPrepaidByNoQr

        // Arguments are positional, so their order must match PayButtonsState's constructor. Most
        // checkers get isPrepaidByQr, QR gets isPrepaidByNoQr, advance and gift card get either
        // flag, and debt ignores isInProgress.
        return PayButtonsState(
            fullCashAvailabilityUC.execute(isInProgress, isPrepaidByQr),
            otherSumAvailabilityUC.execute(isInProgress, isZeroToPay, isPrepaidByQr),
            mixedAvailabilityUC.execute(isInProgress, isZeroToPay, isPrepaidByQr),
            cardAvailabilityUC.execute(isInProgress, isZeroToPay, isPrepaidByQr),
            noCashAvailabilityUC.execute(isInProgress, isZeroToPay, isPrepaidByQr),
            qrAvailabilityUC.execute(isInProgress, isZeroToPay, isPrepaidByNoQr),
            byAdvanceAvailabilityUC.execute(isInProgress, isOperationAdvance, isZeroToPay, isPrepaidByQr || isPrepaidByNoQr),
            byGiftCardAvailabilityUC.execute(isInProgress, isOperationAdvance, isZeroToPay, isPrepaid),
            byDebtAvailabilityUC.execute(isZeroToPay, isOrder)
        )
    }


}
