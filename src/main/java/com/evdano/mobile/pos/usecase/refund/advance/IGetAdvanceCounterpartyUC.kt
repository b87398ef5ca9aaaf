/*
 * Contract for resolving an optional counterparty id to a counterparty, or null.
 */
package com.evdano.mobile.pos.usecase.refund.advance

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Counterparty

interface IGetAdvanceCounterpartyUC {

    suspend fun execute(counterpartyId: BaseId?): Counterparty?
}
