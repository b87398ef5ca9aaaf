/*
 * Fakes creating a counterparty verification code. It waits one second on the injected dispatcher,
 * then returns the default repeat timeout, the sha512 hash of a code from the test configuration,
 * and that configuration's cashier message.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.sha512
import com.evdano.mobile.pos.model.domain.CounterpartyVerificationData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FakeCounterpartyVerificationCodeUC @Inject constructor(
    private val configuration: ModuleConfiguration,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ICreateCounterpartyVerificationCodeUC {

    override suspend fun execute(counterparty: CounterpartyVerificationData): ICreateCounterpartyVerificationCodeUC.Result {
        // Only the delay runs on the injected dispatcher; the result is then built on the caller's
        // own context.
        withContext(dispatcher) { delay(1_000) }
        // The code and the message are read from the test configuration on every call, and only
        // the code's hash is returned.
        return ICreateCounterpartyVerificationCodeUC.Result(
            timeForRepeat = DEFAULT_REPEAT_TIMEOUT,
            verificationCodeHash = configuration.testConfiguration.counterpartyMockConfig.createCounterpartyVerificationCodeUCConfiguration.code.sha512(),
            messageForCashier = configuration.testConfiguration.counterpartyMockConfig.createCounterpartyVerificationCodeUCConfiguration.messageForCashier
        )
    }
}
