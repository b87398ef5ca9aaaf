/*
 * Runs BonusesActor against stub use cases, collects the Flow of effects that act returns into a
 * list, and folds those effects through BonusesReducer to get the screen state that would follow.
 * The apply stub and the analytics stub record their calls in lists, so a test can check what was
 * applied and what was tracked. Each test supplies its own recalculation lambda, which either
 * returns fixed data or throws.
 */
package com.evdano.mobile.pos.view.bonus

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.model.domain.BonusesData
import com.evdano.mobile.pos.usecase.payment.bonus.IApplyRecalcUC
import com.evdano.mobile.pos.usecase.payment.bonus.IGetCheckAmountUC
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcUC
import com.evdano.mobile.pos.view.bonus.data.State
import com.evdano.mobile.pos.view.bonus.feature.Action
import com.evdano.mobile.pos.view.bonus.feature.BonusesActor
import com.evdano.mobile.pos.view.bonus.feature.BonusesReducer
import com.evdano.mobile.pos.view.bonus.feature.Effect
import java.math.BigDecimal
import java.net.UnknownHostException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// Loyalty bonuses: the bonuses screen loads the recalculation, lets the cashier earn or
// spend, and asks for the SMS code only when spending needs it.
class BonusesActorTest {

    /**
     * Builds a result with a balance of 300 and a cheque of 1000, in which the amount to pay is
     * 1000 minus the amount spent; spending 200 leaves 800.
     */
    private fun representation(toSpend: String, toEarn: String, codeRequired: Boolean) = BonusRepresentation(
        agentBonusBalance = BigDecimal("300"), receiptExtraInfo = null,
        bonusValueToEarn = BigDecimal(toEarn), bonusValueToSpend = BigDecimal(toSpend),
        positions = emptyList(), bonusProgram = null,
        chequeSumWithoutDiscount = BigDecimal("1000"), paidWithDiscountWithoutBonus = BigDecimal("1000"),
        paidWithBonusPoint = BigDecimal(toSpend), valueToPay = BigDecimal("1000").subtract(BigDecimal(toSpend)),
        isCodeConfirmationRequired = codeRequired
    )

    private val applied = mutableListOf<Pair<BonusRepresentation, TransactionType>>()
    private val tracked = mutableListOf<UniversalAnalyticsEvent>()

    /**
     * Each test passes the recalculation result or failure; every other collaborator is fixed.
     */
    private fun actor(recalc: suspend (Counterparty?) -> BonusesData) = BonusesActor(
        object : IRecalcUC {
            override suspend fun execute(counterparty: Counterparty?) = recalc(counterparty)
        },
        object : IApplyRecalcUC {
            override fun execute(bonusRepresentation: BonusRepresentation, transactionType: TransactionType) {
                applied += bonusRepresentation to transactionType
            }
        },
        object : IGetCheckAmountUC {
            // Cheque sum of 1000; the error state shows this value.
            override fun execute() = BigDecimal("1000")
        },
        object : IUniversalAnalytics {
            override fun track(event: UniversalAnalyticsEvent) {
                tracked += event
            }
        },
        object : IWriteLogUC {
            override fun execute(logLevel: LogLevel, message: String) = Unit
        }
    )

    /**
     * Applies the effects in emitted order, starting from the given state.
     */
    private fun reduceAll(state: State, effects: List<Effect>) = effects.fold(state, BonusesReducer::reduce)

    @Test
    fun `with nothing to spend the screen loads in earning mode`() = runBlocking {
        // The first part is the earn variant and the second the spend variant; here both spend 0,
        // so there is nothing to spend.
        val data = BonusesData(representation("0", "50", false), representation("0", "50", false))
        // Starts in spend mode, so the switch to earning must come from the actor.
        val start = State.Initializing(earnBonusesSelected = false, argCounterparty = null)

        val effects = actor { data }.act(start, Action.Init).toList()

        // SwitchToEarn is emitted first, before the data is loaded.
        assertEquals(Effect.SwitchToEarn, effects.first())
        val ready = reduceAll(start, effects) as State.Ready
        assertTrue(ready.earnBonusesSelected)
        assertEquals(data, ready.data)
    }

    @Test
    fun `spending that needs a code is applied and asks for confirmation, earning is applied and closes`() = runBlocking {
        val data = BonusesData(representation("0", "50", false), representation("200", "30", true))
        val bonuses = actor { data }

        // Passing false selects spending, so the spend variant is applied as SPENDING. Because it
        // requires a code, the only effect is a request for confirmation.
        val spend = bonuses.act(State.Ready(false, data, null), Action.Save).toList()
        assertEquals(listOf<Effect>(Effect.ConfirmBonuses), spend)
        assertEquals(data.spend to TransactionType.SPENDING, applied.last())

        // Earning needs no code, so the earn variant is applied as EARNING and the screen closes.
        val earn = bonuses.act(State.Ready(true, data, null), Action.Save).toList()
        assertEquals(listOf<Effect>(Effect.ExitScreen), earn)
        assertEquals(data.earn to TransactionType.EARNING, applied.last())
    }

    @Test
    fun `a lost connection shows the network error with the cheque sum, and a switch loads again`() = runBlocking {
        val start = State.Initializing(earnBonusesSelected = true, argCounterparty = null)

        // An UnknownHostException from the recalculation is what the reducer turns into a NETWORK
        // error.
        val effects = actor { throw UnknownHostException("no host") }.act(start, Action.Init).toList()

        val error = reduceAll(start, effects) as State.Error
        assertEquals(State.Error.Type.NETWORK, error.type)
        // The total shown comes from the cheque amount use case, since no bonus data was loaded.
        assertEquals(BigDecimal("1000"), error.totalPrice)
        // single() also checks that exactly one analytics event was tracked.
        assertTrue(tracked.single() is UniversalAnalyticsEvent.LoyaltyError)
        // From the error state, switching to spend goes back to Initializing with no counterparty,
        // which leads to a fresh load.
        assertEquals(State.Initializing(false, null), BonusesReducer.reduce(error, Effect.SwitchToSpend))
    }
}
