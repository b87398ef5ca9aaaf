/*
 * Runs under Robolectric so that the sale settings repository sits on real SharedPreferences. The
 * refund-availability use case reads the closed-shift setting from that same repository object, so
 * setting the flag in a test changes the very next answer. The tests pin the order in which
 * forbidding reasons are checked: the shift first, then debt, prepayment, advance, acquiring and
 * gift card. A separate use case decides whether a sale can be refunded in part.
 */
package com.evdano.mobile.pos.usecase

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.GiftCardPayment
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.pos.usecase.demand.DemandRefundAvailabilityUC
import com.evdano.mobile.pos.usecase.demand.IDemandRefundAvailabilityUC.Result
import com.evdano.mobile.pos.usecase.demand.IsRefundFromShiftForbiddenUC
import com.evdano.mobile.pos.usecase.refund.PartialRefundAvailableUC
import com.evdano.mobile.settings.remote.SaleSettingsRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Date

/** Whether a sale may be refunded from the history screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefundRulesTest {

    private val settings = SaleSettingsRepo(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("settings", Context.MODE_PRIVATE)
    )
    /**
     * The closed-shift rule is read through IsRefundFromShiftForbiddenUC, which shares the
     * settings object held above.
     */
    private val availability = DemandRefundAvailabilityUC(IsRefundFromShiftForbiddenUC(settings))
    private val id = BaseId("ms", "sync", "demand")
    /**
     * Built with no closing date, so this shift counts as open; the copy below adds a closing
     * date.
     */
    private val openShift = Shift(id, "1", Date(), null, null, null)
    private val closedShift = openShift.copy(closed = Date())
    /**
     * Card-terminal payment info; its presence marks a sale as paid through acquiring.
     */
    private val card = CardPaymentInfo("rpn", "auth", "sber", "tx", BigDecimal("50"), "pan")

    @Test
    fun saleFromAClosedShiftIsRefundedOnlyWhenTheSettingAllowsIt() {
        val sale = Demand(shift = closedShift, totalSum = ComplexSum(cash = BigDecimal("100")))
        assertEquals(Result.Forbidden.ClosedShift, availability.execute(sale))
        // A sale with no shift at all is refused in the same way as one from a closed shift.
        assertEquals(Result.Forbidden.ClosedShift, availability.execute(sale.copy(shift = null)))
        assertEquals(Result.Allowed, availability.execute(sale.copy(shift = openShift)))

        // Allowing refunds from closed shifts makes the same sale refundable.
        settings.isRefundFromClosedShiftEnabled = true
        assertEquals(Result.Allowed, availability.execute(sale))
    }

    @Test
    fun paymentMakeUpDecidesInOrderDebtPrepaymentAdvanceAcquiringGiftCard() {
        val mixedByCard = Demand(shift = openShift, cardPaymentInfo = card,
            totalSum = ComplexSum(cash = BigDecimal("50"), nonCash = BigDecimal("50")))
        // A card payment together with a cash part is refused as mixed with acquiring.
        assertEquals(Result.Forbidden.MixedWithAcquiring, availability.execute(mixedByCard))
        // The same card sale paid wholly non-cash is allowed.
        assertEquals(Result.Allowed, availability.execute(mixedByCard.copy(totalSum = ComplexSum(nonCash = BigDecimal("100")))))

        // This sale has both debt and a prepayment, yet it reports HasDebt, so debt is checked
        // before prepayment.
        val withDebt = mixedByCard.copy(totalSum = ComplexSum(cash = BigDecimal("50"), byDebt = BigDecimal("50")), prepaymentCash = BigDecimal("10"))
        assertEquals(Result.Forbidden.HasDebt, availability.execute(withDebt))
        // Prepayment is reported instead of the mixed-acquiring refusal, so prepayment is checked
        // first.
        assertEquals(Result.Forbidden.HasPrepayment, availability.execute(mixedByCard.copy(prepaymentCash = BigDecimal("10"))))

        // Part paid from an advance: allowed before acquiring and gift cards are looked at.
        val giftCard = listOf(GiftCardPayment(id = id, number = "1", paymentSum = BigDecimal("20")))
        // The card info and a gift card are still present here, but the advance part decides
        // first.
        val byAdvance = mixedByCard.copy(totalSum = ComplexSum(cash = BigDecimal("50"), byAdvance = BigDecimal("50")), giftCardPayments = giftCard)
        assertEquals(Result.Allowed, availability.execute(byAdvance))
        // With no card info, a gift-card part alone forbids the refund.
        assertEquals(Result.Forbidden.HasGiftCard,
            availability.execute(Demand(shift = openShift, totalSum = ComplexSum(cash = BigDecimal("80"), byGiftCard = BigDecimal("20")), giftCardPayments = giftCard)))
    }

    @Test
    fun onlyASalePaidOneWayWithoutACardTerminalMayBeRefundedInPart() {
        val partial = PartialRefundAvailableUC()
        // Sales paid wholly in cash, or wholly non-cash without a terminal, can be refunded in
        // part.
        assertTrue(partial.execute(Demand(totalSum = ComplexSum(cash = BigDecimal("100")))))
        assertTrue(partial.execute(Demand(totalSum = ComplexSum(nonCash = BigDecimal("100")))))
        // The same non-cash sale becomes whole-refund-only once card-terminal info is attached.
        assertFalse(partial.execute(Demand(totalSum = ComplexSum(nonCash = BigDecimal("100")), cardPaymentInfo = card)))
        assertFalse(partial.execute(Demand(totalSum = ComplexSum(cash = BigDecimal("50"), nonCash = BigDecimal("50")))))
        // Paying wholly by QR or wholly from an advance also rules out a partial refund.
        assertFalse(partial.execute(Demand(totalSum = ComplexSum(qr = BigDecimal("100")))))
        assertFalse(partial.execute(Demand(totalSum = ComplexSum(byAdvance = BigDecimal("100")))))
    }
}
