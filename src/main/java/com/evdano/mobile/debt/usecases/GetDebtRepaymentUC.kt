/*
 * Loads one debt repayment by id, choosing the source from the id itself. Local ids are read from
 * the device database by their generated index, and remote ids from the operations repository by
 * their server id. A miss in either source throws instead of returning null.
 */
package com.evdano.mobile.debt.usecases

import com.evdano.mobile.debt.IOperationsRepositoryForDebt
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetDebtRepaymentUC @Inject constructor(
    @PublishedApi internal val dataRepository: IDataRepository,
    @PublishedApi internal val operationsRepository: IOperationsRepositoryForDebt,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
): IGetDebtRepaymentUC {

    /**
     * Runs on the IO dispatcher; callers get either a repayment or an exception, never null.
     */
    override suspend fun execute(id: BaseId): DebtRepayment =
        withContext(ioDispatcher) {
            (if (!id.isRemote())
                dataRepository.getDebtRepayment(id.generateIndex())
            else
                operationsRepository.getDebtRepayment(id.msId))
            // Neither source has it: the caller gets an exception, as for a failed read.
            ?: throw NoSuchElementException(id.toString())
        }
}
