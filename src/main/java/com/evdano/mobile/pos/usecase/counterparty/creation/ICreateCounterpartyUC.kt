/*
 * Declares counterparty creation: execute yields a Result of Counterparty, and the nested
 * Throwable classes name failures, with OtherHttpError carrying a nullable message.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData

interface ICreateCounterpartyUC {

    class VerificationRequired : Throwable()

    class UnknownError : Throwable()

    class OtherHttpError(val errorMessage: String?) : Throwable()

    suspend fun execute(data: NewCounterpartyCreationData): Result<Counterparty>

}
