/*
 * Tests the advance-refund actor and reducer without the app, giving each collaborator interface a
 * dynamic proxy instead. Each test loads its data through bootstrap and turns the one effect it
 * emits into a state with the reducer. Only then does it send a wish through act with that state.
 * The tests cover three cases: a refund with no card opens processing and stores the loaded data,
 * a refund with a card asks for a card refund, and a failed load becomes an error state that Retry
 * loads again.
 */
package com.evdano.mobile.pos.view.refund.advance

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.datacart.AdvanceRefundData
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.TaxSystem
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.usecase.refund.advance.IGetAdvanceRefundDataUC
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.IOpenShiftIfClosedNotCloudUC
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.pos.view.refund.advance.mvi.AdvanceRefundActor
import com.evdano.mobile.pos.view.refund.advance.mvi.AdvanceRefundReducer
import com.evdano.mobile.pos.view.refund.advance.mvi.Effect
import com.evdano.mobile.pos.view.refund.advance.mvi.State
import com.evdano.mobile.pos.view.refund.advance.mvi.Wish
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date

/** Refunding an advance: what earlier refunds leave is refunded, in cash through processing or back to the card it was paid with. */
class AdvanceRefundTest {

    /**
     * Collects every argument given to setCurrentAdvanceRefundData, in call order, so a test can
     * check what was stored and how many times.
     */
    private val stored = mutableListOf<AdvanceRefundData?>()

    /**
     * Builds a java.lang.reflect.Proxy for interface T that sends every method call to answer,
     * with the method's name and arguments (args is null for a method without arguments). The
     * value answer returns must fit the method's return type, because a null returned for a
     * primitive return type makes the proxy throw NullPointerException.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * The advance takes 100000 in cash and has two earlier refunds: one of 30000, and one with
     * default fields that adds nothing to the 30000 the tests expect. The card goes both into the
     * advance and into the data, and null stands for an advance paid without a card.
     */
    private fun data(card: CardPaymentInfo?) = AdvanceRefundData(
        externalId = BaseId("ms", "sync", "advancepaymentreturn"),
        chequeData = KkmChequeData.Advance(BigDecimal.ZERO, BigDecimal.ZERO, Date(0), "ext", null, false),
        advance = Advance(
            name = "00007", cardPaymentInfo = card, totalSum = ComplexSum(cash = BigDecimal(100000)),
            refunds = listOf(AdvanceRefund(amount = BigDecimal(30000)), AdvanceRefund()),
        ),
        advanceIndex = "adv-7", cash = BigDecimal.ZERO, nonCash = BigDecimal.ZERO, qr = BigDecimal.ZERO,
        comment = "сдача", taxSystem = TaxSystem.OSN, cardPaymentInfo = card,
    )

    /**
     * Every call to the load use case runs load again, which lets the retry test count attempts.
     * The repository proxy returns null for every method and records only
     * setCurrentAdvanceRefundData. The device manager answers false to every call, and the
     * resource delegate returns "text " followed by its first argument.
     */
    private fun actor(load: () -> AdvanceRefundData) = AdvanceRefundActor(
        proxy<IGetAdvanceRefundDataUC> { _, _ -> load() },
        proxy<IChequeRepository> { name, args -> if (name == "setCurrentAdvanceRefundData") stored += args!![0] as AdvanceRefundData?; null },
        proxy<IKkmPrefHelper> { _, _ -> null },
        proxy<IOpenShiftIfClosedNotCloudUC> { _, _ -> Unit },
        Analytics.getInstance(),
        proxy<IPojoResourceDelegate> { _, args -> "text ${args!![0]}" },
        PosapErrorMapper(Gson()),
        proxy<IKkmDeviceManager> { _, _ -> false },
        proxy<IWriteLogUC> { _, _ -> null },
    )

    /**
     * Blocks the test thread until the flow completes and returns all the effects it emitted.
     */
    private fun Flow<Effect>.all() = runBlocking { toList() }

    /**
     * single() fails unless bootstrap emits exactly one effect, and the cast fails unless that
     * effect reduces to Ready.
     */
    private fun ready(actor: AdvanceRefundActor): State.Ready {
        val loaded = actor.bootstrap(State.Initializing("adv-7")).all().single()
        return AdvanceRefundReducer.reduce(State.Initializing("adv-7"), loaded) as State.Ready
    }

    @Test
    fun whatEarlierRefundsLeaveIsRefundedThroughProcessing() {
        val actor = actor { data(card = null) }
        val state = ready(actor)
        // compareTo ignores scale, while BigDecimal.equals would treat 70000 and 70000.00 as
        // different. The expected amount is 100000 minus the 30000 already refunded.
        assertEquals(0, state.amount.compareTo(BigDecimal(70000)))
        assertEquals(0, state.refundsAmount.compareTo(BigDecimal(30000)))

        // With no card, Refund must emit only OpenProcessing and must first store the very object
        // the Ready state holds.
        assertEquals(listOf(Effect.OpenProcessing), actor.act(state, Wish.Refund).all())
        assertSame(state.advanceRefundData, stored.single())
    }

    @Test
    fun anAdvancePaidByCardIsRefundedToTheCard() {
        val card = CardPaymentInfo("rpn", "auth", "terminal", "tx", BigDecimal(100000), null)
        val actor = actor { data(card) }
        // The card effect carries the advanceIndex "adv-7", not the advance name. Its total is the
        // remaining 70000, not the card's 100000.
        val byCard = actor.act(ready(actor), Wish.Refund).all().single() as Effect.MakeRefundByCard
        assertEquals("adv-7", byCard.advanceId)
        assertEquals(0, byCard.total.compareTo(BigDecimal(70000)))
        assertEquals("сдача", byCard.comment)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsAgain() {
        var attempts = 0
        // attempts++ == 0 holds only for the first call, so the first load throws "offline" and
        // every later load succeeds.
        val actor = actor { if (attempts++ == 0) error("offline") else data(card = null) }
        // Even a failed load emits exactly one effect, and the reducer turns it into
        // InitializingError.
        val failed = AdvanceRefundReducer.reduce(State.Initializing("adv-7"), actor.bootstrap(State.Initializing("adv-7")).all().single())
        assertTrue(failed is State.InitializingError)

        // Retry from the error state runs the load a second time, and its single effect reduces to
        // Ready.
        val retried = AdvanceRefundReducer.reduce(failed, actor.act(failed, Wish.Retry).all().single())
        assertTrue(retried is State.Ready)
    }
}
