/*
 * Changes a counterparty's debt on the IO dispatcher: it reads the stored debt, adds the delta,
 * and writes the sum back under the same index.
 */
package com.evdano.mobile.shared_debt.api_impl

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.shared_debt.api.ILocalDebtCounterpartiesRepository
import com.evdano.mobile.shared_debt.api.IUpdateCounterpartyDebtUC

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateCounterpartyDebtUC @Inject constructor(
        private val repository: ILocalDebtCounterpartiesRepository,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IUpdateCounterpartyDebtUC {
    override suspend fun execute(debtDelta: BigDecimal, counterpartyIndex: String) {
        withContext(ioDispatcher) {
            val existingDebt = repository.getCounterpartyDebt(counterpartyIndex)
            // Example: a stored 100.00 plus a delta of -30.50 saves 69.50.
            repository.updateCounterpartyDebt(existingDebt.add(debtDelta), counterpartyIndex)
        }
    }
}
