/*
 * Simulates a verification-code request without any remote call: it suspends one second on the IO
 * dispatcher, then returns DEFAULT_REPEAT_TIMEOUT, no message and the same constant hash.
 */
package com.evdano.mobile.pos.usecase.bonus.requestverificationcode

import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FakeRequestVerificationCodeUC @Inject constructor(
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IRequestVerificationCodeUC {

    override suspend fun execute(): IRequestVerificationCodeUC.Result {
        // Only the delay runs on the IO dispatcher; the result is built back in the caller's
        // context.
        withContext(ioDispatcher) { delay(timeMillis = 1_000) }

        return IRequestVerificationCodeUC.Result(
            repeatTimeout = DEFAULT_REPEAT_TIMEOUT,
            message = null,
            hash = "d404559f602eab6fd602ac7680dacbfaadd13630335e951f097af3900e9de176b6db28512f2e000b9d04fba5133e8b1c6e8df59db3a8ab9d60be4b97cc9e81db"
        )
    }
}
