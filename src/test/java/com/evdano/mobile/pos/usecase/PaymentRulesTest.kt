/*
 * Builds the choose-payment availability use case from the real cash, other-sum, mixed, card and
 * no-cash use cases, and stubs the QR, advance, gift-card and debt buttons. It then asserts button
 * states as the progress flag, the sum left to pay and QR prepayment change. The no-cash use case
 * reads a mutable field through a stub on each call, so one test can change that setting partway
 * through. A second test traces how an advance's refunds reduce what is left to refund.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.payment.ButtonState
import com.evdano.mobile.pos.usecase.advance.CalculateAdvanceRefundSumUC
import com.evdano.mobile.pos.usecase.payment.CardAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.FullCashAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.IByAdvanceAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.IByGiftCardAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.IQrAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.MixedAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.NoCashAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.OtherSumAvailabilityUC
import com.evdano.mobile.pos.usecase.payment.PaymentTypeAvailabilityUC2
import com.evdano.mobile.pos.usecase.payment.noacquiring.IGetNoAcquiringValueUC
import com.evdano.mobile.shared_debt.api.IByDebtAvailabilityUC
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** Which pay buttons the choose-payment screen offers, and what an advance still allows to refund. */
class PaymentRulesTest {

    /**
     * Read by the no-cash stub on every call, so the assignment near the end changes later answers
     * without rebuilding the use case.
     */
    private var noAcquiringSet = true

    // The QR, advance, gift card and debt buttons read repositories not yet in the build; they answer ENABLED here.
    private val availability = PaymentTypeAvailabilityUC2(
        FullCashAvailabilityUC(), OtherSumAvailabilityUC(), MixedAvailabilityUC(), CardAvailabilityUC(),
        NoCashAvailabilityUC(object : IGetNoAcquiringValueUC { override fun execute() = noAcquiringSet }),
        object : IQrAvailabilityUC { override fun execute(isInProgress: Boolean, isZeroToPay: Boolean, isPrepaidByNoQr: Boolean) = ButtonState.ENABLED },
        object : IByAdvanceAvailabilityUC { override fun execute(isInProgress: Boolean, isOperationAdvance: Boolean, isZeroToPay: Boolean, isPrepaid: Boolean) = ButtonState.ENABLED },
        object : IByGiftCardAvailabilityUC { override fun execute(isInProgress: Boolean, isOperationAdvance: Boolean, isZeroToPay: Boolean, isPrepaid: Boolean) = ButtonState.ENABLED },
        object : IByDebtAvailabilityUC { override fun execute(isZeroToPay: Boolean, isOrder: Boolean) = ButtonState.ENABLED },
    )

    @Test
    fun payButtonsFollowSumProgressAndQrPrepayment() {
        // Arguments used here: the first is the in-progress flag, the third is the sum left to
        // pay, and the fourth is QR prepayment. The other flags stay false.
        val open = availability.execute(false, false, BigDecimal("100"), false, false, false)
        assertEquals(ButtonState.ENABLED, open.fullCash)
        assertEquals(ButtonState.ENABLED, open.card)

        // Nothing left to pay: card, mixed and other sum go grey, full cash stays (to close the cheque).
        val zero = availability.execute(false, false, BigDecimal.ZERO, false, false, false)
        assertEquals(ButtonState.ENABLED, zero.fullCash)
        assertEquals(ButtonState.DISABLED, zero.card)
        assertEquals(ButtonState.DISABLED, zero.mixed)
        assertEquals(ButtonState.DISABLED, zero.otherSum)

        // A sale already prepaid by QR disables both the full-cash and the no-cash buttons.
        val prepaidByQr = availability.execute(false, false, BigDecimal("100"), true, false, false)
        assertEquals(ButtonState.DISABLED, prepaidByQr.fullCash)
        assertEquals(ButtonState.DISABLED, prepaidByQr.noCash)

        // While an operation is in progress, even full cash is greyed out.
        val inProgress = availability.execute(true, false, BigDecimal("100"), false, false, false)
        assertEquals(ButtonState.DISABLED, inProgress.fullCash)
        assertEquals(ButtonState.DISABLED, inProgress.card)

        noAcquiringSet = false
        // Without a no-acquiring value, the no-cash button is ABSENT, hidden rather than merely
        // disabled.
        assertEquals(ButtonState.ABSENT, availability.execute(false, false, BigDecimal("100"), false, false, false).noCash)
    }

    @Test
    fun advanceRefundSumMovesAnOverdrawnPartOntoTheOther() {
        // The advance took 50 in cash and 100 non-cash; its two refunds returned 80 in cash and 10
        // non-cash.
        val advance = Advance(
            totalSum = ComplexSum(cash = BigDecimal("50"), nonCash = BigDecimal("100")),
            refunds = listOf(
                AdvanceRefund(totalSum = ComplexSum(cash = BigDecimal("60"))),
                AdvanceRefund(totalSum = ComplexSum(cash = BigDecimal("20"), nonCash = BigDecimal("10"))),
            ),
        )
        val left = CalculateAdvanceRefundSumUC().execute(advance)
        // cash 50 - 80 = -30 is taken from non-cash 100 - 10 = 90.
        assertEquals(0, left.cash.compareTo(BigDecimal.ZERO))
        assertEquals(0, left.nonCash.compareTo(BigDecimal("60")))
    }
}
