/*
 * Clears the cheque's counterparty, then recalculates the discount, then marks the recalculation
 * result invalid, in that order.
 */
package com.evdano.mobile.pos.usecase.counterparty

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ResetCurrentCounterpartyUC @Inject constructor(
    private val chequeRepository: IChequeRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IResetCurrentCounterpartyUC {

    override suspend fun execute() {
        withContext(ioDispatcher) {
            chequeRepository.setCounterparty(null, emptyList())
        }
        // Only the clearing runs on the IO dispatcher; these two calls run in the caller's context
        // after it finishes.
        chequeRepository.recalculateDiscount()
        chequeRepository.invalidateRecalcResult()
    }

}
