/*
 * Unit tests for BonusSpendConfirmationActor with fake code request and verification use cases.
 * The run helper folds the actor's effects through BonusSpendConfirmationReducer, so each step
 * yields the next State the screen would hold. The states are chained in the order a cashier acts:
 * request, type, verify. The verification fake records each call, so the test can check which code
 * and hash reached it.
 */
package com.evdano.mobile.pos.view.confirmation

import com.evdano.mobile.pos.usecase.bonus.requestverificationcode.IRequestVerificationCodeUC
import com.evdano.mobile.pos.usecase.bonuses.IVerifySmsCode
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.pos.view.confirmation.data.State
import com.evdano.mobile.pos.view.confirmation.feature.Action
import com.evdano.mobile.pos.view.confirmation.feature.BonusSpendConfirmationActor
import com.evdano.mobile.pos.view.confirmation.feature.BonusSpendConfirmationReducer
import com.evdano.mobile.pos.view.confirmation.feature.Effect
import com.google.gson.Gson
import java.net.ConnectException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Spending bonuses waits for the SMS code the buyer received: the code sent is checked
// against the hash the loyalty service returned.
class BonusSpendConfirmationActorTest {

    /**
     * Makes the request fake throw ConnectException instead of returning a result.
     */
    private var requestFails = false
    private val verified = mutableListOf<Pair<String, String>>()

    private val actor = BonusSpendConfirmationActor(
        object : IRequestVerificationCodeUC {
            override suspend fun execute(): IRequestVerificationCodeUC.Result {
                if (requestFails) throw ConnectException("offline")
                return IRequestVerificationCodeUC.Result(60.seconds, "Code sent", "hash-1")
            }
        },
        object : IVerifySmsCode {
            override suspend fun execute(userInputCode: String, verificationCodeHash: String): Boolean {
                verified += userInputCode to verificationCodeHash
                // Only "1234" is accepted; the hash is recorded but not compared.
                return userInputCode == "1234"
            }
        },
        PosapErrorMapper(Gson())
    )

    /**
     * Each effect is applied in emitted order, starting from the given state.
     */
    private fun run(state: State, action: Action): State = runBlocking {
        actor.act(state, action).toList().fold(state, BonusSpendConfirmationReducer::reduce)
    }

    @Test
    fun `a wrong code shows the error, typing hides it, the right code confirms`() = runBlocking {
        val ready = run(State.Initializing(), Action.RequestCode) as State.Ready
        assertEquals("hash-1", ready.confirmationCodeHash)
        assertEquals("Code sent", ready.bonusProgramMessage)
        // Retry stays off straight after a code is sent.
        assertFalse(ready.isRetryEnabled)

        val typed = run(ready, Action.UpdateUserInput("1111")) as State.Ready
        val wrong = run(typed, Action.VerifyCode) as State.Ready
        assertTrue(wrong.inputFieldState.showError)
        // single() also proves the code was checked exactly once, with the hash from the request.
        assertEquals("1111" to "hash-1", verified.single())

        val retyped = run(wrong, Action.UpdateUserInput("1234")) as State.Ready
        assertFalse(retyped.inputFieldState.showError)
        // Acting on the retyped state without the reducer yields only ConfirmationSuccess.
        assertEquals(listOf<Effect>(Effect.ConfirmationSuccess), actor.act(retyped, Action.VerifyCode).toList())
    }

    @Test
    fun `without a connection the request reports a network error and stays waiting`() = runBlocking {
        requestFails = true
        val effects = actor.act(State.Initializing(), Action.RequestCode).toList()

        // The ConnectException comes out as NetworkError and no other effect.
        assertEquals(listOf<Effect>(Effect.ErrorEffect.NetworkError), effects)
        // Folding that effect leaves Initializing as it was, so the screen keeps waiting.
        assertEquals(State.Initializing(), effects.fold(State.Initializing() as State, BonusSpendConfirmationReducer::reduce))
    }
}
