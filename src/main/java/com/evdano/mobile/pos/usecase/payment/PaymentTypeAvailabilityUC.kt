/*
 * Decides the state of each payment button by calling one availability use case per button and
 * collecting the answers into a PayButtonsState. The sum to pay is reduced to a single
 * zero-or-negative flag, and the two prepayment flags are passed on in different combinations per
 * button.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState
import com.evdano.mobile.domain.utils.isZeroOrNegative
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Still implements IPaymentTypeAvailabilityUCNew, so it can be injected wherever that interface is
 * expected.
 */
@Deprecated("use PaymentTypeAvailabilityUC2")
class PaymentTypeAvailabilityUC @Inject constructor(
        private val fullCashAvailabilityUC: IFullCashAvailabilityUC,
        private val otherSumAvailabilityUC: IOtherSumAvailabilityUC,
        private val mixedAvailabilityUC: IMixedAvailabilityUC,
        private val cardAvailabilityUC: ICardAvailabilityUC,
        private val noCashAvailabilityUC: INoCashAvailabilityUC,
        private val qrAvailabilityUC: IQrAvailabilityUC,
        private val byAdvanceAvailabilityUC: IByAdvanceAvailabilityUC,
        private val byGiftCardAvailabilityUC: IByGiftCardAvailabilityUC
) : IPaymentTypeAvailabilityUCNew {

    override fun execute(isInProgress: Boolean,
                         isOperationAdvance: Boolean,
                         sumToPay: BigDecimal,
                         isPrepaidByQr: Boolean,
                         isPrepaidByNoQr: Boolean,
                         isOrder: Boolean
    ): PayButtonsState {
        val isZeroOrNegative = sumToPay.isZeroOrNegative()

        val isPrepaid = isPrepaidByQr || isPrepaidByNoQr

        // Full cash gets no sum flag, so its state does not depend on whether the amount is zero
        // or negative.
        val isFullCashAvailable = fullCashAvailabilityUC.execute(isInProgress, isPrepaidByQr)
        val isOtherSumAvailable = otherSumAvailabilityUC.execute(isInProgress, isZeroOrNegative, isPrepaidByQr)
        val isMixedAvailable = mixedAvailabilityUC.execute(isInProgress, isZeroOrNegative, isPrepaidByQr)
        val isCardAvailable = cardAvailabilityUC.execute(isInProgress, isZeroOrNegative, isPrepaidByQr)
        val isNoCashAvailable = noCashAvailabilityUC.execute(isInProgress, isZeroOrNegative, isPrepaidByQr)
        // QR is the only check given the non-QR prepayment flag; the other sum, mixed, card and
        // non-cash checks get the QR one instead.
        val isQrAvailable = qrAvailabilityUC.execute(isInProgress, isZeroOrNegative, isPrepaidByNoQr)
        // Advance and gift card both receive a combined flag that is true when either prepayment
        // flag is set.
        val isAdvanceAvailable = byAdvanceAvailabilityUC.execute(
                isInProgress, isOperationAdvance, isZeroOrNegative, isPrepaidByQr || isPrepaidByNoQr)
        val isGiftCardAvailable = byGiftCardAvailabilityUC.execute(isInProgress, isOperationAdvance, isZeroOrNegative, isPrepaid)

        // The debt button is always ABSENT in this use case.
        return PayButtonsState(
                fullCash = isFullCashAvailable,
                otherSum = isOtherSumAvailable,
                mixed = isMixedAvailable,
                card = isCardAvailable,
                noCash = isNoCashAvailable,
                qr = isQrAvailable,
                byAdvance = isAdvanceAvailable,
                byGiftCard = isGiftCardAvailable,
                byDebt = ButtonState.ABSENT)
    }
}
