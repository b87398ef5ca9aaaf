package com.evdano.mobile.pos.usecase.counterparty.creation

import com.evdano.mobile.pos.model.domain.CounterpartyVerificationData
import kotlin.time.Duration

interface ICreateCounterpartyVerificationCodeUC {

    /**
     * @param timeForRepeat Сколько времени нужно подождать, прежде чем запросить код повторно
     */
    data class Result(val timeForRepeat: Duration, val verificationCodeHash: String, val messageForCashier: String?)

    /**
     * The result holds a hash of the code, never the code itself; messageForCashier may be null.
     */
    suspend fun execute(counterparty: CounterpartyVerificationData): Result

}
