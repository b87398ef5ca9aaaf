/*
 * Unit tests of ChoosePaymentActor, each member it needs replaced by a java.lang.reflect.Proxy
 * that answers by method name. The cheque fake writes what the actor stores into the test's
 * fields, so a test calls act and then reads processingData to see what was kept for processing.
 * Tests change terminal and contact between calls, so the order of steps inside a test matters.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.cart.uc.ITotalToPayUC
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.configuration.FEATURE_TOGGLES
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.PaymentType
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.exceptions.InvalidContactException
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Action
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.ChoosePaymentActor
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Effect
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.State
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.sharedprocessing.data.ProcessingRepository
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// Choosing how to pay (job: cash, card, refusal): what the actor stores for processing and where it sends the cashier
class ChoosePaymentActorTest {

    /**
     * Stays null until the actor calls setProcessingData; still null after act means nothing was
     * stored.
     */
    private var processingData: RetailProcessingData? = null
    /**
     * Overwritten by setContact; a test sets it to null to stand for a missing contact.
     */
    private var contact: Contact? = Contact.NONE
    /**
     * Returned by getDeviceType; a var so a test can switch to AcquiringType.UNKNOWN, meaning no
     * terminal.
     */
    private var terminal = AcquiringType.SBER
    /**
     * An empty sale, returned by getCurrentOperation and also put into the ready state.
     */
    private val sale = Operation.Demand(null, null, null, null, null, null, null, null, null, positions = emptyList(), isPayerVat = false)

    /** An interface whose called members answer from [answers]; the rest are never called by these jobs. */
    private inline fun <reified T> fake(noinline answers: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answers(m.name, args) } as T

    /**
     * The property contact is reached as getContact and setContact. Other members answer null, and
     * a proxy answering null for a primitive return type throws when unboxed, which is why
     * operationIsDebtRepayment answers false.
     */
    private val cheque = fake<IChequeRepository> { name, args ->
        when (name) {
            "getContact" -> contact
            "setContact" -> { contact = args!![0] as Contact?; Unit }
            "setProcessingData" -> { processingData = args!![0] as RetailProcessingData?; Unit }
            "getCurrentOperation" -> sale
            "operationIsDebtRepayment" -> false
            else -> null
        }
    }

    /**
     * Reached through the device manager's getPreferenceStore: an offline KKT with an unknown
     * connection type.
     */
    private val prefs = fake<IKkmPrefHelper> { name, _ ->
        when (name) {
            "isKktOnlineConnection" -> false
            "getKktConnectionType" -> KkmConnectionType.UNKNOWN
            else -> null
        }
    }

    /**
     * Arguments are positional; each fake answering null to everything takes its interface type
     * from the parameter.
     */
    private val actor = ChoosePaymentActor(
        cheque,
        fake { _, _ -> null },
        fake<IKkmDeviceManager> { name, _ -> if (name == "getPreferenceStore") prefs else null },
        fake<IFiscalTypeHelper> { _, _ -> false },
        fake { _, _ -> null },
        fake<IAcquiringInteractor> { name, _ -> if (name == "getDeviceType") terminal else null },
        fake { _, _ -> null },
        PosapErrorMapper(Gson()),
        object : ITotalToPayUC { override suspend fun execute() = BigDecimal("500") },
        ModuleConfiguration(FEATURE_TOGGLES),
        fake<IFiscalSettingsRepo> { name, _ -> if (name == "getFiscalType") FiscalType.STANDARD else null },
        object : IWriteLogUC { override fun execute(logLevel: LogLevel, message: String) = Unit },
        ProcessingRepository(),
        fake { _, _ -> null }
    )

    /**
     * The sixth positional argument is isAtolOnline, and the total to pay is 500, the same as the
     * ITotalToPayUC above.
     */
    private fun ready(isAtolOnline: Boolean = false) = State.Ready.Default(
        sale, false, false, BigDecimal("500"), false, isAtolOnline, true, null, null, false, false, false, false
    )

    /**
     * Collects the whole flow in runBlocking, so every effect and every call into the fakes has
     * happened before the asserts.
     */
    private fun act(state: State, action: Action) = runBlocking { actor.act(state, action).toList() }

    @Test
    fun `cash without change is stored as a cash payment and opens the cash receipt`() {
        val effects = act(ready(), Action.StartPaymentProcess(PaymentType.NO_CHANGE))

        // Exactly one effect, carrying the 500 total as the cash amount.
        assertEquals(BigDecimal("500"), (effects.single() as Effect.GoToCashProcessing).amount)
        assertEquals(SumType.CASH, (processingData as RetailProcessingData.Demand).sumType)
    }

    @Test
    fun `card goes to the chosen terminal, and without one straight to the receipt as a card sale`() {
        // With the SBER terminal the actor opens the card payment for 500 and stores no processing
        // data yet; other effects may also come, so only the GoToCardPayment is picked out.
        val toTerminal = act(ready(), Action.StartPaymentProcess(PaymentType.CARD_DEFAULT))
        val card = toTerminal.filterIsInstance<Effect.GoToCardPayment>().single()
        assertEquals(BigDecimal("500"), card.income)
        assertEquals(null, processingData)

        // No terminal: the card sale goes straight to the KKT and is stored as NOCASH.
        terminal = AcquiringType.UNKNOWN
        val noTerminal = act(ready(), Action.StartPaymentProcess(PaymentType.CARD_DEFAULT))
        assertTrue(noTerminal.single() is Effect.GoToKktOperation)
        assertEquals(SumType.NOCASH, (processingData as RetailProcessingData.Demand).sumType)
    }

    @Test
    fun `a payment without the contact that the fiscal mode needs is refused`() {
        // an online register needs a contact for the electronic receipt
        val refused = act(ready(isAtolOnline = true), Action.StartPaymentProcess(PaymentType.NO_CHANGE))
        assertTrue((refused.single() as Effect.ShowError).throwable is InvalidContactException)
        assertEquals(null, processingData)

        // a QR payment that came back is not kept without a contact
        contact = null
        // processingData is still null from the refusal above, so this checks that the QR result
        // is not stored either.
        val qr = act(ready(), Action.ProceedPaymentQr(QrPaymentResult("qr-1", "SBP", null, null)))
        assertTrue((qr.single() as Effect.ShowError).throwable is InvalidContactException)
        assertEquals(null, processingData)
    }
}
