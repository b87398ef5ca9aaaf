/*
 * Builds a new, unsaved debt repayment from the state of the current cheque. The suspending
 * execute runs on the IO dispatcher and gathers a fresh id, the open shift, the cashier, the
 * current time, the next document number and the environment. It takes the counterparty, operation
 * and processing data from the cheque repository, and all three must be set beforehand.
 * createComplexSum then applies the payment mix to the operation and asks it for the sum.
 */
package com.evdano.mobile.debt.usecases

import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.datacart.IChequeRepositoryForDebt
import com.evdano.mobile.datacart.IEnvironmentInfoRepository
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.domain.debtrepayment.DebtRepaymentProcessingData
import com.evdano.mobile.domain.utils.CreationEntityUtils
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class GenerateDebtRepaymentUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val environmentInfoRepository: IEnvironmentInfoRepository,
    private val chequeRepository: IChequeRepositoryForDebt,
    private val documentNumberRepository: IDocumentNumbersRepo,
    private val getIncrementedNumberUC: IGetIncrementedNumberUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
): IGenerateDebtRepaymentUC {

    override suspend fun execute(): DebtRepayment =
        withContext(dispatcher) {
            val type = EntityType.DEBT_REPAYMENT

            val id = CreationEntityUtils.randomId(type)

            // Suspends until the current shift arrives from an Rx source; its id ties the
            // repayment to the open shift.
            val shiftId = dataRepository.getCurrentMsShift().await().id
            val cashier = chequeRepository.getRequireCashier()
            val moment = Date()

            // The same moment feeds the number generation and becomes the repayment's own
            // timestamp.
            val number = generateNumber(moment = moment)

            val environment = environmentInfoRepository.getEnvironment(false)

            // Must be set on the cheque, since the builder below dereferences it with !! and would
            // throw NullPointerException.
            val counterparty = chequeRepository.counterparty

            val operation = chequeRepository.currentOpAsDebtRepaymentOperation
            val debtRepaymentProcessingData = chequeRepository.debtRepaymentProcessingData

            // Throws NullPointerException if the cheque holds no processing data or no debt
            // repayment operation.
            val sum = createComplexSum(debtRepaymentProcessingData!!, operation!!)

            DebtRepayment(
                id = id,
                moment = moment,
                name = number,
                cashierId = cashier.id,
                shiftId = shiftId,
                description = operation.description?.trim(),
                counterpartyId = counterparty!!.mainInfo.id,
                counterpartyName = counterparty.mainInfo.name,
                cardPymentInfo = operation.cardPaymentInfo,
                sum = sum,
                environment = environment
            )
        }

    private fun createComplexSum(
        processingData: DebtRepaymentProcessingData,
        operation: Operation.DebtRepayment
    ): ComplexSum {
        // Set before provideSum, so the sum is computed with the processing data's payment mix;
        // this mutates the operation held by the cheque repository.
        operation.mixedPaymentInfo = processingData.mixedPaymentInfo
        return operation.provideSum(processingData.sumType)
    }

    /**
     * Only reads the last number; FinishDebtRepaymentNonCloudUC stores it once a repayment is
     * finished.
     */
    private fun generateNumber(moment: Date): String =
        getIncrementedNumberUC.execute(
            lastNumber = documentNumberRepository.debtRepaymentLastNum,
            syncDate = moment,
            currentYear = Calendar.getInstance().get(Calendar.YEAR)
        )
}
