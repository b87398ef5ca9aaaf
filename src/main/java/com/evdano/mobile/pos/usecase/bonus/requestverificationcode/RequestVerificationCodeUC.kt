/*
 * Asks the POS remote API to send a verification code for the counterparty attached to the current
 * cheque, and turns the reply into a Result. The counterparty is sent as native when it has an
 * msId and as sync otherwise, and the mode decides which id and href go into the request. The
 * network call runs on the IO dispatcher. A 60-second repeat timeout is used when the server gives
 * none.
 */
package com.evdano.mobile.pos.usecase.bonus.requestverificationcode

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.model.dto.CounterpartyAgentTO
import com.evdano.mobile.pos.model.dto.CounterpartyMetaTO
import com.evdano.mobile.pos.model.dto.RequestVerificationCodeRequestTO
import javax.inject.Inject
import javax.inject.Provider
import kotlin.time.DurationUnit.SECONDS
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RequestVerificationCodeUC @Inject constructor(
    private val chequeRepository: IChequeRepository,
    private val api: Provider<PosRemoteApi>,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getApiUrlUC: IGetApiUrlUC,
    ) : IRequestVerificationCodeUC {

    override suspend fun execute(): IRequestVerificationCodeUC.Result {
        // Throws when no counterparty is attached to the cheque, so one must be set before
        // calling.
        val cheque = chequeRepository.counterparty ?: throw IllegalStateException()
        // A non-empty msId means native mode, which uses the msId href and id. An empty msId means
        // sync mode, which uses syncId for both.
        val isNative = cheque.mainInfo.id.msId.isNotEmpty()
        val verifyCodeId =
            if (!isNative) cheque.mainInfo.id.getSyncIdHref(getApiUrlUC.execute())
            else cheque.mainInfo.id.getMsIdHref(getApiUrlUC.execute())
        val counterpartyId = if (!isNative) cheque.mainInfo.id.syncId else cheque.mainInfo.id.msId
        val counterpartyMode = if (!isNative) SYNC else NATIVE
        val metaTO = CounterpartyMetaTO(verifyCodeId, cheque.mainInfo.id.type, counterpartyMode, counterpartyId)

        val response = withContext(ioDispatcher) {
            api.get().requestVerificationCode(
                requestTO = RequestVerificationCodeRequestTO(
                    agent = CounterpartyAgentTO(meta = metaTO)
                )
            )
        }

        // timeForRepeat is read as seconds: 30 becomes 30s, and null falls back to
        // DEFAULT_REPEAT_TIMEOUT.
        return IRequestVerificationCodeUC.Result(
            repeatTimeout = response.timeForRepeat?.toDuration(SECONDS) ?: DEFAULT_REPEAT_TIMEOUT,
            message = response.messageForCashier,
            hash = response.verificationCode,
        )
    }

    companion object {
        const val NATIVE = "native"
        const val SYNC = "sync"
    }
}

/**
 * The getter builds a fresh 60-second Duration on each read.
 */
internal val DEFAULT_REPEAT_TIMEOUT
    get() = 60.toDuration(SECONDS)
