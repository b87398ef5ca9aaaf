/*
 * Lets debt code use the Rx-based operations repository through a suspending call that waits for
 * the first repayment the Flowable emits.
 */
package com.evdano.mobile.pos.interactor.operations.msoperations

import com.evdano.mobile.debt.IOperationsRepositoryForDebt
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import javax.inject.Inject
import kotlinx.coroutines.reactive.awaitFirst

class OperationsRepositoryForDebt @Inject constructor(private val operationsRepository: IOperationsRepository)
    : IOperationsRepositoryForDebt {
    /**
     * awaitFirst throws if the stream completes empty and rethrows any stream error.
     */
    override suspend fun getDebtRepayment(msId: String): DebtRepayment =
        operationsRepository.getDebtRepayment(msId).awaitFirst()
}
