/*
 * Finishes a cloud processing operation on the injected IO dispatcher and returns the total
 * income. It reads contact, processing data, environment and receipt from the processing
 * repository, computes the sum, and maps any receipt to a recent cheque model. All of this, with
 * the current cashier as fallback, goes to the data repository's finishCurrentOperation. The
 * result is handed to the cheque repository, the demand's upload status is stamped, and the cheque
 * and fiscal outcome are saved. Only then are cheque and processing state cleared, so the total is
 * read before those clearing calls.
 */
package com.evdano.mobile.processing.processingcloud.domain.usecase

import com.evdano.mobile.components.kkm.mappers.RecentChequeModelMapper
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IEnvironmentInfoRepository
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.processing.data.repository.IProcessingReceiptRepository
import com.evdano.mobile.processing.domain.usecase.IProvideSumUC2
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository
import com.evdano.mobile.sharedprocessing.usecase.IClearProcessingUC

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst

class FinishProcessingCloudUC @Inject constructor(
    private val chequeRepository: IChequeRepository,
    private val processingReceiptRepository: IProcessingReceiptRepository,
    private val cashierRepository: ICashierRepository,
    private val dataRepository: IDataRepository,
    private val provideSumUC: IProvideSumUC2,
    private val processingRepository: IProcessingRepository,
    private val environmentRepository: IEnvironmentInfoRepository,
    private val writeLogUC: IWriteLogUC,
    private val clearProcessingUC: IClearProcessingUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : IFinishProcessingCloudUC {
    /**
     * Any exception from a step propagates out, and the cleanup calls at the end are then skipped.
     */
    override suspend fun execute(operation: Operation, fiscalApiOutcome: FiscalApiOutcome?): BigDecimal =
        withContext(dispatcher) {
            // Throws NullPointerException when no contact is stored, before anything is written.
            val contact = processingRepository.getContact()!!
            val data = processingRepository.getProcessingData()
            val deviceEnvironment = environmentRepository.getEnvironment(true)
            val receipt = processingRepository.getReceipt()
            val sum = provideSumUC.execute(data, operation)
            log("receipt $receipt")
            // Null when there is no receipt; that null is still passed on to
            // finishCurrentOperation and to save.
            val recentCheque =
                receipt?.let {
                    val cheque =
                        RecentCheque(
                            it.number,
                            RecentChequeModelMapper.getChequeTypeValue(it.chequeType),
                            it.sum?.let { value -> BigDecimal.valueOf(value.toDouble()) },
                            it.time?.let { time -> DateFormatter.parse(time, "yyyy-MM-dd HH:mm:ss") },
                            it.fiscalDocSign,
                            it.fnNumber,
                            it.fiscalDocumentNumber,
                        )
                    // The mapper turns the raw cheque into the model that is stored and logged.
                    RecentChequeModelMapper().apply(cheque).also { chequeModel ->
                        log("recentCheque $cheque recentChequeModel $chequeModel")
                    }
                }
            // Suspends until the cashier stream emits once; awaitFirst throws
            // NoSuchElementException if the stream completes empty.
            val cashier = cashierRepository.observeCurrentCashier().awaitFirst()
            log(
                "finishCurrentOperation operation $operation totalSum $sum cashierId ${cashier.id}  cashierName ${cashier.name}",
            )
            val currentOperation =
                dataRepository.finishCurrentOperation(
                    operation,
                    sum,
                    fallbackCashierId = cashier.id,
                    fallbackCashierName = cashier.name,
                    contact,
                    data,
                    deviceEnvironment,
                    receipt,
                    recentCheque,
                )

            // The finished operation is stored before clean(true) runs at the end of this block.
            chequeRepository.setCurrentOperation(currentOperation)

            // Runs only when baseId and its generated index are both non-null. It marks the demand
            // as uploaded now.
            operation.baseId
                ?.generateIndex()
                ?.let { index ->
                    dataRepository.updateDemandUploadStatus(
                        index,
                        UploadingStatus(
                            moment = Date().time,
                            isUploaded = true,
                        ),
                    )
                }

            // Both saves run before cleanup and use values captured earlier in this call.
            processingReceiptRepository.save(recentCheque)
            processingReceiptRepository.saveFiscalApiOutcome(fiscalApiOutcome)

            // Read fresh from the repository instead of reusing the data fetched at the start of
            // the call.
            val totalIncome = processingRepository.getProcessingData().totalAmount
            log("finishOperation totalIncome $totalIncome")
            // Cleanup comes last, after every save and after totalIncome has been read.
            chequeRepository.clean(true)
            clearProcessingUC.execute()
            totalIncome
        }

    /**
     * Prefixes each message with TAG and writes it at INFO level.
     */
    private fun log(text: String) = writeLogUC.execute(LogLevel.INFO, "$TAG $text")

    companion object {
        private const val TAG = "FinishProcessingCloudUC"
    }
}
