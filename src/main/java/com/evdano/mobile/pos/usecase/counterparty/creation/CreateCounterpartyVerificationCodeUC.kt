/*
 * Asks the server to send a verification code for a counterparty and turns the reply into a
 * result. execute builds the request through createTO, sends it on the IO dispatcher, then maps
 * the response. The repeat time arrives in seconds and becomes a Duration. The code hash and the
 * cashier message pass through unchanged.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.model.domain.CounterpartyVerificationData
import com.evdano.mobile.pos.model.dto.CounterpartyVerificationTO
import javax.inject.Inject
import javax.inject.Provider
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CreateCounterpartyVerificationCodeUC @Inject constructor(
  private val api: Provider<PosRemoteApi>,
  @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val getApiUrlUC: IGetApiUrlUC
) : ICreateCounterpartyVerificationCodeUC {

  override suspend fun execute(counterparty: CounterpartyVerificationData): ICreateCounterpartyVerificationCodeUC.Result {
    val response = withContext(ioDispatcher) {
      // The Provider is resolved on every call, so each request asks it for a PosRemoteApi
      // instance.
      api.get().createCounterpartyVerificationCode(createTO(counterparty))
    }
    // A timeForRepeat of 30 becomes 30 seconds, and a missing value falls back to
    // DEFAULT_REPEAT_TIMEOUT, which is 60 seconds.
    return ICreateCounterpartyVerificationCodeUC.Result(
      timeForRepeat = response.timeForRepeat?.toDuration(DurationUnit.SECONDS) ?: DEFAULT_REPEAT_TIMEOUT,
      verificationCodeHash = response.verificationCode,
      messageForCashier = response.messageForCashier
    )
  }

  /**
   * Copies the domain fields one to one into the request, and only the meta block is derived.
   */
  private fun createTO(counterparty: CounterpartyVerificationData): CounterpartyVerificationTO {
    // The href is rebuilt from the API URL on every call. The sync id goes both into the href and
    // as id.
    return CounterpartyVerificationTO(
      meta = CounterpartyVerificationTO.MetaTO(
        href = counterparty.id.getSyncIdHref(getApiUrlUC.execute()),
        type = counterparty.id.type,
        id = counterparty.id.syncId
      ),
      name = counterparty.name,
      discountCardNumber = counterparty.discountCardNumber,
      phone = counterparty.phone,
      email = counterparty.email,
      legalFirstName = counterparty.legalFirstName,
      legalMiddleName = counterparty.legalMiddleName,
      legalLastName = counterparty.legalLastName,
      sex = counterparty.sex,
      birthDate = counterparty.birthDate,
    )
  }
}
