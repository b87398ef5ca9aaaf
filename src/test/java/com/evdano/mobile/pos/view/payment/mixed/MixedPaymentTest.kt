package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.payment.mixed.feature.Effect
import com.evdano.mobile.pos.view.payment.mixed.feature.MixedPaymentActor
import com.evdano.mobile.pos.view.payment.mixed.feature.MixedPaymentFeature
import com.evdano.mobile.pos.view.payment.mixed.feature.MixedPaymentReducer
import com.evdano.mobile.pos.view.payment.mixed.feature.SideEffect
import com.evdano.mobile.pos.view.payment.mixed.feature.State
import com.evdano.mobile.pos.view.payment.mixed.feature.Wish
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Mixed payment: the split of the total between cash, card and advance, the change, and the refusals
class MixedPaymentTest {

    private var processingData: RetailProcessingData? = null
    private var debtRepayment = false

    /** An interface whose called members answer from [answers]; the rest are never called by these jobs. */
    private inline fun <reified T> fake(noinline answers: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answers(m.name, args) } as T

    private val cheque = fake<IChequeRepository> { name, args ->
        when (name) {
            "setProcessingData" -> { processingData = args!![0] as RetailProcessingData?; Unit }
            "operationIsDebtRepayment" -> debtRepayment
            else -> null
        }
    }

    private fun terminal(type: AcquiringType) = fake<IAcquiringInteractor> { name, _ -> if (name == "getDeviceType") type else null }

    private val log = object : IWriteLogUC { override fun execute(logLevel: LogLevel, message: String) = Unit }

    private fun actor(type: AcquiringType = AcquiringType.SBER) =
        MixedPaymentActor(fake<ISettingsRepository> { _, _ -> null }, cheque, terminal(type), log)

    private fun start(total: String) =
        State(leftAmount = BigDecimal(total), total = BigDecimal(total), contact = Contact.NONE, operationType = OperationType.DEMAND)

    /** Runs the wishes through the actor and the reducer, as the feature's loop does, and returns the last state and effects. */
    private fun pay(actor: MixedPaymentActor, state: State, vararg wishes: Wish) = runBlocking {
        var current = state
        val effects = mutableListOf<Any>()
        for (wish in wishes) actor.act(current, wish).collect { effects += it; current = MixedPaymentReducer().reduce(current, it) }
        current to effects
    }

    @Test
    fun `cash over the card's rest gives change and the terminal takes the card part`() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val feature = MixedPaymentFeature(start("10000"), actor(), MixedPaymentReducer(), scope, Dispatchers.Unconfined)
        feature.doMviLoop()
        feature.postWish(Wish.CardAmountChanged(BigDecimal("3000")))
        withTimeout(5_000) { feature.observeState().first { it.cardAmount.signum() > 0 } }
        feature.postWish(Wish.CashAmountChanged(BigDecimal("15000")))
        val paid = withTimeout(5_000) { feature.observeState().first { it.cashAmount.signum() > 0 } }
        assertEquals(BigDecimal("8000"), paid.changeAmount)
        assertEquals(BigDecimal.ZERO, paid.leftAmount)

        feature.postWish(Wish.Confirm)
        val toTerminal = withTimeout(5_000) { feature.observeSideEffects().first { it is SideEffect.Navigation.StartAcquiring } }
            as SideEffect.Navigation.StartAcquiring
        // the cash kept is what was handed over less the change
        assertEquals(BigDecimal("7000"), toTerminal.cashAmount)
        assertEquals(BigDecimal("3000"), toTerminal.cardAmount)
        assertEquals(BigDecimal("8000"), toTerminal.changeAmount)
        scope.cancel()
    }

    @Test
    fun `a short or over-card payment is refused, and without a card part the terminal is skipped`() {
        val (short, shortEffects) = pay(actor(), start("10000"), Wish.CashAmountChanged(BigDecimal("5000")), Wish.Confirm)
        assertTrue(short.isSumLeftError)
        assertEquals(BigDecimal("5000"), short.leftAmount)
        val shake = shortEffects.last() as Effect.ShakeInputFields
        assertTrue(shake.shakeCash && shake.shakeCard && shake.shakeByAdvance)

        // card alone above the total: only cash can give change, so the card field is refused
        val (over, overEffects) = pay(actor(), start("10000"), Wish.CardAmountChanged(BigDecimal("12000")), Wish.Confirm)
        assertTrue(over.isCardError)
        val overShake = overEffects.last() as Effect.ShakeInputFields
        assertFalse(overShake.shakeCash)
        assertTrue(overShake.shakeCard)
        assertFalse(overShake.shakeByAdvance)
        assertEquals(null, processingData)

        // cash only: the processing data is stored as a mixed payment and the receipt follows directly
        val (_, cashOnly) = pay(actor(), start("10000"), Wish.CashAmountChanged(BigDecimal("12000")), Wish.Confirm)
        assertEquals(Effect.PaySkipAcquiring, cashOnly.last())
        val demand = processingData as RetailProcessingData.Demand
        assertEquals(SumType.MIXED, demand.sumType)
        assertEquals(BigDecimal("2000"), demand.change)

        // with no terminal chosen the card part is taken outside the app; a debt repayment goes to its own processing
        debtRepayment = true
        val (_, noTerminal) = pay(actor(AcquiringType.UNKNOWN), start("10000"), Wish.CardAmountChanged(BigDecimal("10000")), Wish.Confirm)
        assertEquals(Effect.PayByDebtRepaymentProcessing, noTerminal.last())
    }
}
