/*
 * Runs the counterparty actor's Save with real email, phone and required-field validators and a
 * creation use case that records its input and always fails with VerificationRequired. Two proxy
 * fakes fill the remaining dependencies. The first throws on any call, so these paths pass only if
 * the actor never calls it. The second answers Unit to everything. Save's effects are collected in
 * full, so the tests check their exact order and also whether anything reached `sent`.
 */
package com.evdano.mobile.pos.view.createcounterparty

import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.usecase.counterparty.creation.ICreateCounterpartyUC
import com.evdano.mobile.pos.usecase.counterparty.creation.NewProcessRequiredFieldsUC
import com.evdano.mobile.pos.usecase.validation.EmailValidationUC
import com.evdano.mobile.pos.usecase.validation.PhoneValidationUC
import com.evdano.mobile.pos.view.createcounterparty.data.FieldType
import com.evdano.mobile.pos.view.createcounterparty.data.State
import com.evdano.mobile.pos.view.createcounterparty.feature.Action
import com.evdano.mobile.pos.view.createcounterparty.feature.CreateCounterpartyActor
import com.evdano.mobile.pos.view.createcounterparty.feature.Effect
import com.evdano.mobile.domain.Counterparty
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// Creating a customer from the sale: the form is checked, then sent; the server may ask for
// the customer's confirmation.
class CreateCounterpartyActorTest {

    /**
     * Builds a dynamic proxy for interface T that sends every call to `answer` with the method
     * name and arguments. T is reified so that its Class is available at runtime.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args)
        } as T

    /**
     * Gets one entry for each call to the creation use case. An empty list after Save means
     * validation stopped the save first.
     */
    private val sent = mutableListOf<NewCounterpartyCreationData>()

    private val actor = CreateCounterpartyActor(
        EmailValidationUC(),
        PhoneValidationUC(),
        object : ICreateCounterpartyUC {
            override suspend fun execute(data: NewCounterpartyCreationData): Result<Counterparty> {
                sent += data
                // This failure is what the first test expects the actor to turn into
                // ConfirmationNeeded, carrying the same data object.
                return Result.failure(ICreateCounterpartyUC.VerificationRequired())
            }
        },
        fake { name, _ -> throw AssertionError(name) },
        NewProcessRequiredFieldsUC(),
        fake { _, _ -> Unit }
    )

    /**
     * `toList` collects every effect until the actor's flow completes.
     */
    private fun save(state: State.Ready) = runBlocking { actor.act(state, Action.Save).toList() }

    @Test
    fun `a filled form is sent with the phone in digits and the server's confirmation request opens confirmation`() {
        // PHONE is listed as required and is filled in. The formatted number is expected to reach
        // the use case as digits with its leading plus: +79001234567.
        val effects = save(State.Ready(listOf(FieldType.PHONE), name = "Anna", phone = "+7 (900) 123-45-67"))

        assertEquals(1, sent.size)
        assertEquals("+79001234567", sent[0].rawPhoneString)
        assertEquals("Anna", sent[0].name)
        // Progress is shown before the call and hidden after it, and only then is confirmation
        // asked for.
        assertEquals(listOf(Effect.ShowProgress, Effect.HideProgress, Effect.ConfirmationNeeded(sent[0])), effects)
    }

    @Test
    fun `a wrong email or phone stops the save before anything is sent`() {
        // Each bad field yields only its own failure effect, with no progress shown.
        assertEquals(listOf(Effect.EmailValidationFailed), save(State.Ready(emptyList(), name = "Anna", emailAddress = "anna@")))
        assertEquals(listOf(Effect.PhoneValidationFailed), save(State.Ready(emptyList(), name = "Anna", phone = "12")))
        assertTrue(sent.isEmpty())
    }

    @Test
    fun `an empty required field is reported and nothing is sent`() {
        // The required phone is missing. The effect list holds one item and no progress effect, so
        // the check runs before any sending.
        val effects = save(State.Ready(listOf(FieldType.PHONE), name = "Anna"))

        assertEquals(1, effects.size)
        assertTrue(effects[0] is Effect.ShowFieldsRequiredButEmpty)
        assertTrue(sent.isEmpty())
    }
}
