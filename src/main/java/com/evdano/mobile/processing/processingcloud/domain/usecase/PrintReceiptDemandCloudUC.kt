/*
 * Records a demand operation in the cloud and reports its progress as a flow of
 * ReceiptPrintingCloudResult values. It opens an app shift if needed, creates the counterparty
 * remotely when it is not yet known there, then gathers contact, processing data, the current
 * shift, a document number and the environment to create the cloud demand. Without fiscal API data
 * it then follows the operation's status by sync id; with it, it just emits Posted. Setup failures
 * become SendingError, status failures become PrintingError, and all upstream work runs on the
 * injected IO dispatcher.
 */
package com.evdano.mobile.processing.processingcloud.domain.usecase

import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.datacart.IEnvironmentInfoRepository
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.datacart.usecase.IOpenAppShiftIfClosedUC
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.processing.processingcloud.domain.IProcessingCloudRepository
import com.evdano.mobile.processing.processingcloud.domain.model.ReceiptPrintingCloudResult
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.reactive.awaitFirst
import java.util.Date
import javax.inject.Inject

class PrintReceiptDemandCloudUC @Inject constructor(
        private val checkMinionOperationStatusUC: ICheckMinionOperationStatusUC,
        private val processingCloudRepository: IProcessingCloudRepository,
        private val validationStateRepository: ICodeValidationStateRepository,
        private val processingRepository: IProcessingRepository,
        private val environmentRepository: IEnvironmentInfoRepository,
        private val shiftRepository: IShiftRepository,
        private val getIncrementedNumberUC: IGetIncrementedNumberUC,
        private val documentNumbersRepo: IDocumentNumbersRepo,
        private val openAppShiftIfClosedUC: IOpenAppShiftIfClosedUC,
        private val writeLogUC: IWriteLogUC,
        @IoDispatcher
        private val dispatcher: CoroutineDispatcher
) : IPrintReceiptDemandCloudUC {

    companion object {
        private const val TAG = "PrintReceiptDemandCloudUC"
    }

    /**
     * InProgress is emitted before any remote call, so collectors can show progress at once.
     */
    override fun execute(operation: Operation.Demand, fiscalApi: FiscalApiDemand?): Flow<ReceiptPrintingCloudResult> = flow {
        emit(ReceiptPrintingCloudResult.InProgress)
        openAppShiftIfClosedUC.execute()
        // The moment is written into the operation only when fiscalApi is given; otherwise the
        // operation keeps its own moment while the cloud call gets the current time.
        val moment = fiscalApi?.moment ?: Date()
        if (fiscalApi != null) {
            operation.moment = moment
        }
        operation.counterparty?.also {
            // A counterparty with neither an ms id nor a sync id is created remotely before the
            // demand that refers to it.
            if (!it.hasMsId() && it.syncId == null) {
                log("createCounterparty $it")
                processingCloudRepository.createCounterparty(it)
                log("counterparty created")
            }
        }

        // A null contact throws here, and the outer catch turns that into SendingError.
        val contact = processingRepository.getContact()!!
        val processingData = processingRepository.getProcessingData()
        // Uses the first shift of the first emitted list; an empty list throws and ends as
        // SendingError.
        val shift = shiftRepository.observeShifts().map { it.first() }.awaitFirst()
        // A fiscal name takes precedence; otherwise the next number is derived from the last
        // demand number and its date.
        val number = fiscalApi?.name ?: getIncrementedNumberUC.execute(documentNumbersRepo.demandLastNum, documentNumbersRepo.demandLastDate)
        val environment = environmentRepository.getEnvironment(true)
        log("cloud $number ${shift.id} $processingData $environment")
        log("createCloudDemand $operation $contact")
        processingCloudRepository.createCloudDemand(operation, contact, processingData, shift.id, number, environment, moment, fiscalApi != null)
        log("cloud Demand created")

        // Validation state is cleared only after the demand is created, so a failed creation
        // leaves it as it was.
        validationStateRepository.clear()

        if (fiscalApi == null) {
            // A missing or empty sync id throws, which becomes SendingError.
            val syncId = operation.baseId?.syncId?.takeIf { it.isNotEmpty() } ?: throw Exception("There isn't Operation Sync ID")
            log("checkMinionOperationStatusUC $syncId")
            checkMinionOperationStatusUC.execute(syncId)
                    .catch {
                        emit(ReceiptPrintingCloudResult.PrintingError(it))
                        log("ReceiptPrintingCloudResult.PrintingError ${it.stackTraceToString()}")
                    }
                    .let { emitAll(it) }
        } else {
            emit(ReceiptPrintingCloudResult.Posted)
        }
    }.catch {
        emit(ReceiptPrintingCloudResult.SendingError(it))
        log("ReceiptPrintingCloudResult.SendingError ${it.stackTraceToString()}")
    }.flowOn(dispatcher)

    private fun log(text: String) {
        writeLogUC.execute(LogLevel.INFO, "$TAG $text")
    }
}
