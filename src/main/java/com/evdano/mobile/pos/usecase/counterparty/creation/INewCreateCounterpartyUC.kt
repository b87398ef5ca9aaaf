/*
 * Contract for creating a counterparty from NewCounterpartyCreationData, with the outcome wrapped
 * in a Result; VerificationRequired is declared here as a nested Throwable.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation

import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.poscore.model.Counterparty

interface INewCreateCounterpartyUC {
    class VerificationRequired: Throwable()

    suspend fun execute(data: NewCounterpartyCreationData): Result<Counterparty>
}
