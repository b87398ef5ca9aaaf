/*
 * Drives the create-advance actor and reducer by hand against JDK proxy fakes of the cheque
 * repository and the logger, checking each effect and the repository calls it causes. Every call
 * on the repository proxy is logged in `calls`, so a test reads the last entry to see what Confirm
 * stored. `getCurrentOperation` answers with the shared all-null advance, and every other method
 * answers null. `run` collects the one effect the actor emits for a state and an action, and the
 * reducer folds that effect into the next state.
 */
package com.evdano.mobile.pos.view.createadvance

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.view.createadvance.data.State
import com.evdano.mobile.pos.view.createadvance.feature.Action
import com.evdano.mobile.pos.view.createadvance.feature.CreateAdvanceActor
import com.evdano.mobile.pos.view.createadvance.feature.CreateAdvanceReducer
import com.evdano.mobile.pos.view.createadvance.feature.Effect
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.math.BigDecimal

/** Creating an advance: the typed sum goes to the current advance in hundredths, then payment is chosen. */
class CreateAdvanceTest {

    /**
     * Holds each proxy call in order as method name and arguments. JUnit builds a new instance for
     * each test method, so the list starts empty in every test.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Init is expected to return this same object, so `started` can be compared with
     * `Effect.GotInitData(advance)` by equality.
     */
    private val advance = Operation.Advance(null, null, null, null, null, null, null, null, null, vat = null, taxSystem = null)

    // The cheque repository records what the actor asks of it; an advance in progress is reused.
    private val chequeRepository = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(IChequeRepository::class.java)
    ) { _, method, args ->
        calls += method.name to (args?.toList() ?: emptyList())
        when (method.name) {
            "getCurrentOperation" -> advance
            else -> null
        }
    } as IChequeRepository

    private val writeLog = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(IWriteLogUC::class.java)
    ) { _, _, _ -> null } as IWriteLogUC

    private val actor = CreateAdvanceActor(chequeRepository, writeLog)

    /**
     * `single()` throws unless the actor's flow emits exactly one effect, so each action used here
     * must produce one effect and no more.
     */
    private fun run(state: State, action: Action) = runBlocking { actor.act(state, action).single() }

    @Test
    fun typedSumBecomesTheAdvanceAmountAndPaymentFollows() {
        val started = run(State.Initializing, Action.Init)
        assertEquals(Effect.GotInitData(advance), started)
        var state = CreateAdvanceReducer.reduce(State.Initializing, started)
        // The text uses a space to group thousands and a comma for decimals. 1 234,5 is 1234.50,
        // which the last assertion expects to be stored as 123450 hundredths.
        state = CreateAdvanceReducer.reduce(state, run(state, Action.AdvanceInput("1 234,5")))

        assertSame(Effect.FinishAdvanceAndPay, run(state, Action.Confirm))
        val (name, args) = calls.last()
        assertEquals("updateAdvanceAmount", name)
        // `compareTo` ignores scale, so 123450 and 123450.00 both pass where `equals` would tell
        // them apart.
        assertEquals(0, (args.single() as BigDecimal).compareTo(BigDecimal(123450)))
    }

    @Test
    fun theAdvanceReceiptShowsTheVatItsTotalIncludes() {
        // 1 200,00 at 20 %, set as 20 or as its calculated-rate code 120, includes 200,00 of VAT.
        assertEquals("200,00", ChequeData().mapAdvanceVatSum(true, BigDecimal(120000), BigDecimal(20)).priceFormat())
        assertEquals("200,00", ChequeData().mapAdvanceVatSum(true, BigDecimal(120000), BigDecimal(120)).priceFormat())
    }

    @Test
    fun emptyOrZeroSumIsRefusedAndNothingIsStored() {
        val ready = State.Ready(advance, "")
        // `assertSame` needs both error effects to be single shared instances. An empty text and a
        // text that parses to zero each get their own error.
        assertSame(Effect.AdvanceSumError, run(ready, Action.Confirm))
        assertSame(Effect.AdvanceIsZeroError, run(ready.copy(advanceText = "0,00"), Action.Confirm))
        // Neither refusal reaches the repository's amount update.
        assertTrue(calls.none { it.first == "updateAdvanceAmount" })
    }
}
