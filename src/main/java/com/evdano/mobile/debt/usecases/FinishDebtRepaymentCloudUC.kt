/*
 * Finishes a debt repayment in cloud fiscal mode. It sends a sync action built from the repayment,
 * saves the repayment locally marked as cloud, and lowers the counterparty's debt. It then stores
 * the repayment's name and moment as the last document number and date, adds its cash part to the
 * cashbox and cleans the cheque repository. The steps run in that order on the IO dispatcher, and
 * an exception stops every later step.
 */
package com.evdano.mobile.debt.usecases

import com.evdano.mobile.api.ISendSyncActionUCNew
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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FinishDebtRepaymentCloudUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val updateCounterpartyDebt: IUpdateCounterpartyDebtUC,
    private val chequeRepository: IChequeRepositoryForDebt,
    private val debtRepaymentSyncActionMapper: DebtRepaymentSyncActionMapper,
    private val documentNumberRepository: IDocumentNumbersRepo,
    private val retailStoreDataRepository: IRetailStoreDataRepo,
    private val cashierRepository: ICashierRepository,
    private val sendSyncActionWithoutSync: ISendSyncActionUCNew,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IFinishDebtRepaymentCloudUC {
    companion object {
        private const val TAG = "FinishDebtRepaymentUC"
    }

    override suspend fun execute(debtRepayment: DebtRepayment) {
        withContext(dispatcher) {
            //send to cloud
            val retailStoreId = retailStoreDataRepository.getStoreId()
            // A missing store id is only logged, so execution continues and the mapper receives an
            // empty string instead.
            if (retailStoreId.isNullOrEmpty()) {
                Logger.wtfWithCrashlytics(TAG, "", EmptyRetailStoreIdException())
            }
            val syncEntity = debtRepaymentSyncActionMapper.toSyncAction(
                retailStoreId = retailStoreId ?: "",
                debtRepayment = debtRepayment
            )
            // This is sent before anything is saved locally, so a failure here leaves the local
            // record, the debt and the cashbox unchanged.
            sendSyncActionWithoutSync.execute(syncEntity)
            //save debt repayment
            val cashierName = cashierRepository.requireCashier().name
            // After saving, the debt is changed by the negated total, so a total of 500 is passed
            // as -500.
            dataRepository.saveDebtRepayment(
                debtRepayment = debtRepayment,
                cashier = cashierName,
                isCloud = true
            )
            //update debt
            updateCounterpartyDebt.execute(
                debtRepayment.sum.total.negate(),
                debtRepayment.counterpartyId.generateIndex()
            )
            documentNumberRepository.debtRepaymentLastNum = debtRepayment.name
            documentNumberRepository.debtRepaymentLastDate = debtRepayment.moment
            // Only the cash part is added, so cash of 300 out of a total of 500 raises the cashbox
            // by 300.
            retailStoreDataRepository.cashInCashbox =
                retailStoreDataRepository.cashInCashbox.add(debtRepayment.sum.cash)
            chequeRepository.clean(false)
        }
    }
}
