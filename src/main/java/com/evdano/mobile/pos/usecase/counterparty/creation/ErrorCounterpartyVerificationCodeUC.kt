/*
 * Implements the verification-code contract without ever returning a result. Each call waits one
 * second on the injected dispatcher and then throws a remote error with status 500.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation

import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.model.domain.CounterpartyVerificationData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ErrorCounterpartyVerificationCodeUC @Inject constructor(
  @param:IoDispatcher private val dispatcher: CoroutineDispatcher,
) : ICreateCounterpartyVerificationCodeUC {
  override suspend fun execute(counterparty: CounterpartyVerificationData): ICreateCounterpartyVerificationCodeUC.Result {
    withContext(dispatcher) {
      delay(1000)
    }
    // The throw comes after the delay, so callers see the failure about one second later.
    throw RemoteApiManager.RetrofitErrors.newError(500, "")
  }
}
