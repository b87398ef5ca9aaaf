/*
 * Attaches a counterparty to the current cheque together with the stored discounts, then
 * recalculates the cheque discount. If the counterparty has a bonus programme and the cheque has a
 * current demand operation, it also runs the earning bonus recalculation.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SetCounterpartyUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val chequeRepository: IChequeRepository,
    private val recalcAndSetBonusUc: IRecalcAndSetBonusUC,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ISetCounterpartyUC {

    override suspend fun execute(counterparty: Counterparty?): ISetCounterpartyUC.Result {
        // Discounts are read before switching threads; only the cheque update itself runs on the
        // IO dispatcher.
        val discounts = dataRepository.getDiscounts()
        withContext(ioDispatcher) {
            chequeRepository.setCounterparty(counterparty, discounts)
        }
        // Runs after setCounterparty, so the recalculation uses the cheque with the new
        // counterparty and discounts already set.
        chequeRepository.recalculateDiscount()
        // A null counterparty, a counterparty without a bonus programme, or no demand operation
        // returns isBonusSet false and skips the bonus step.
        if (counterparty?.bonusProgramm == null || chequeRepository.currentOpAsDemandOperation == null) {
            return ISetCounterpartyUC.Result(isBonusSet = false)
        }
        recalcAndSetBonusUc.execute(TransactionType.EARNING)
        return ISetCounterpartyUC.Result(isBonusSet = true)
    }

}
