/*
 * Records a completed debt repayment on the device and queues it for sync. One suspending call,
 * run on the IO dispatcher, does all of it in order. It saves the repayment locally and stores a
 * sync action for it, then lowers the counterparty's debt and remembers the repayment's number and
 * date for the next generated repayment. Last, it adds the cash part to the cashbox, clears the
 * cheque repository and asks for a sync.
 */
package com.evdano.mobile.debt.usecases

import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepositoryForDebt
import com.evdano.mobile.debt.usecases.mappers.DebtRepaymentSyncActionMapper
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.logger.EmptyRetailStoreIdException
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import com.evdano.mobile.shared_debt.api.IUpdateCounterpartyDebtUC
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FinishDebtRepaymentNonCloudUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val updateCounterpartyDebt: IUpdateCounterpartyDebtUC,
    private val chequeRepository: IChequeRepositoryForDebt,
    private val syncActionsRepository: ISyncActionsRepository,
    private val debtRepaymentSyncActionMapper: DebtRepaymentSyncActionMapper,
    private val documentNumberRepository: IDocumentNumbersRepo,
    private val retailStoreDataRepository: IRetailStoreDataRepo,
    private val cashierRepository: ICashierRepository,
    private val requestSyncUc: IRequestSyncUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
): IFinishDebtRepaymentNonCloudUC {

    /**
     * Steps run strictly in sequence with no try/catch, so if a later step throws, nothing here
     * undoes the earlier ones.
     */
    override suspend fun execute(debtRepayment: DebtRepayment) {
        withContext(dispatcher) {
            dataRepository.saveDebtRepayment(debtRepayment, cashierRepository.requireCashier().name, false)

            val storeId = retailStoreDataRepository.getStoreId()

            // A missing store id is only reported; processing goes on and the sync action is saved
            // with an empty store id.
            if (storeId.isNullOrEmpty()) {
                Logger.wtfWithCrashlytics(TAG, "", EmptyRetailStoreIdException())
            }

            syncActionsRepository.save(
                debtRepaymentSyncActionMapper.toSyncAction(
                    storeId.orEmpty(), debtRepayment
                )
            )

            val counterpartyIndex = debtRepayment.counterpartyId.generateIndex()

            // The full total is negated, so a repayment of 100 lowers the debt by 100 whatever mix
            // of cash and card paid it.
            updateCounterpartyDebt.execute(
                debtRepayment.sum.total.negate(),
                counterpartyIndex
            )

            // GenerateDebtRepaymentUC reads this last number to derive the next repayment number.
            documentNumberRepository.debtRepaymentLastNum = debtRepayment.name
            documentNumberRepository.debtRepaymentLastDate = debtRepayment.moment

            // Only the cash part enters the cashbox: with a total of 100 and cash of 60, the
            // cashbox grows by 60.
            val cashInCashbox = retailStoreDataRepository
                .cashInCashbox
                .plus(debtRepayment.sum.cash)

            retailStoreDataRepository.cashInCashbox = cashInCashbox

            chequeRepository.clean(false)
            // Requested last, after the sync action is saved, so that action is already stored
            // when the sync is asked for.
            requestSyncUc.execute()
        }
    }

    private companion object {
        private const val TAG = "FinishDebtRepaymentUC"
    }
}
