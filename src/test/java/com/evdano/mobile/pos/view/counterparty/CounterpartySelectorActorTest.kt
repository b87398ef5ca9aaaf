/*
 * Unit tests for CounterpartySelectorActor3 and CounterpartySelectorReducer. The actor's
 * collaborators are name-keyed proxies and small fakes. ISetCounterpartyUC records each
 * counterparty it gets, and the interactor's online flag decides whether a bonus-holding
 * counterparty is set in place of the picked one. The second test carries the LoadError effect
 * from the actor into the reducer, then reduces LoadSuccess on top and checks what the list screen
 * shows.
 */
package com.evdano.mobile.pos.view.counterparty

import com.evdano.mobile.configuration.FEATURE_TOGGLES
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.CounterpartyShort
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor
import com.evdano.mobile.pos.usecase.payment.bonus.ISetCounterpartyUC
import com.evdano.mobile.pos.view.counterparty.data.State
import com.evdano.mobile.pos.view.counterparty.feature.Action
import com.evdano.mobile.pos.view.counterparty.feature.CounterpartySelectorActor3
import com.evdano.mobile.pos.view.counterparty.feature.CounterpartySelectorReducer
import com.evdano.mobile.pos.view.counterparty.feature.Effect
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// Attaching a customer to the sale: picking one from the list sets it on the cheque, and
// an empty list offers to create one.
class CounterpartySelectorActorTest {

    /**
     * Answers each call on T by its method name and arguments; the collaborators below whose
     * answer throws must never be called.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args)
        } as T

    /**
     * The index serves as id, index and name suffix; bonusProgram is the tenth argument and the
     * only one a test varies.
     */
    private fun counterparty(index: String, bonusProgram: BaseId? = null) = Counterparty(
        CounterpartyShort(BaseId(index, index, "counterparty"), "Buyer $index", null, null), index,
        null, null, null, BigDecimal.ZERO, "", null, null, bonusProgram, null, null, null, null, null, null, null, null, null
    )

    /**
     * Every counterparty passed to ISetCounterpartyUC, in call order.
     */
    private val set = mutableListOf<Counterparty>()
    /**
     * Returned by isOnlineDiscount; false until the first test switches it on.
     */
    private var online = false
    /**
     * Given for every getRemoteCounterpartyWithBonus call, whatever the request.
     */
    private val withBonus = counterparty("2", bonusProgram = BaseId("p", "p", "bonusprogram"))

    private val actor = CounterpartySelectorActor3(
        fake<ICounterpartyInteractor> { name, _ ->
            when (name) {
                "isOnlineDiscount" -> online
                "getRemoteCounterpartyWithBonus" -> withBonus
                else -> throw AssertionError(name)
            }
        },
        fake { name, _ -> throw AssertionError(name) },
        fake<IChequeRepository> { name, _ -> if (name == "operationIsDebtRepayment") false else throw AssertionError(name) },
        object : ISetCounterpartyUC {
            override suspend fun execute(counterparty: Counterparty?): ISetCounterpartyUC.Result {
                set += counterparty!!
                // isBonusSet is true exactly when the counterparty has a bonus program, as
                // withBonus does.
                return ISetCounterpartyUC.Result(isBonusSet = counterparty.bonusProgramm != null)
            }
        },
        fake { name, _ -> throw AssertionError(name) },
        fake<IPojoResourceDelegate> { name, args -> if (name == "getString") "text ${args!![0]}" else throw AssertionError(name) },
        fake { name, _ -> throw AssertionError(name) },
        fake { name, _ -> throw AssertionError(name) },
        fake { name, _ -> throw AssertionError(name) },
        ModuleConfiguration(FEATURE_TOGGLES),
        object : IWriteLogUC {
            override fun execute(logLevel: LogLevel, message: String) = Unit
        }
    )

    /**
     * Every action starts from the same empty State, so the tests do not depend on one another's
     * screens.
     */
    private fun act(action: Action) = runBlocking {
        actor.act(State(null, false, false, false, "", emptyList(), null, false), action).toList()
    }

    @Test
    fun `a picked counterparty is set on the cheque, and one with bonuses leads on to the bonus screen`() {
        val list = listOf(counterparty("1"), counterparty("3"))

        // Offline, picking "3" sets that list item as it is and just goes back.
        assertEquals(listOf<Effect>(Effect.Back), act(Action.SelectCounterparty("3", list)))
        assertEquals("3", set.single().index)

        online = true
        // Online, picking "1" sets the fetched withBonus instead, and its bonus program leads on
        // to the bonus screen.
        assertEquals(listOf<Effect>(Effect.BackAndToBonuses), act(Action.SelectCounterparty("1", list)))
        assertEquals(withBonus, set.last())

        assertEquals(listOf<Effect>(Effect.Back), act(Action.SelectCounterparty("9", list)))
        // An index missing from the list goes back without setting anyone, so the count stays at
        // 2.
        assertEquals(2, set.size)
    }

    @Test
    fun `an empty list shows its message and the create button, loading again hides them`() {
        val loaded = State(null, false, true, false, "", emptyList(), null, false)

        // An EmptyResultException yields exactly one LoadError, offering the create button.
        val error = act(Action.LoadError(EmptyResultException())).single() as Effect.LoadError
        assertTrue(error.isCreateCounterpartyButtonVisible)

        val shown = CounterpartySelectorReducer.reduce(loaded, error)
        assertEquals(error.errorText, shown.errorText)
        assertTrue(shown.isCreateCounterpartyButtonVisible)
        assertEquals(false, shown.isInProgress)

        // LoadSuccess clears the message and hides the button again.
        val reloaded = CounterpartySelectorReducer.reduce(shown, Effect.LoadSuccess)
        assertEquals(null, reloaded.errorText)
        assertEquals(false, reloaded.isCreateCounterpartyButtonVisible)
    }
}
