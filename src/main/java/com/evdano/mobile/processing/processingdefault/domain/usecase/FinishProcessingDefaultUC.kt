/*
 * Finishes the current processing operation on the injected IO dispatcher and returns the total
 * amount from processing data. It reads the contact, processing data, environment and recent
 * cheque, computes the operation sum and builds an optional Receipt. It then passes all of this to
 * dataRepository.finishCurrentOperation and stores the updated operation and the cheque model.
 * Cleanup follows in a fixed order: the cheque repository is cleaned, processing state is cleared,
 * and a sync is requested.
 */
package com.evdano.mobile.processing.processingdefault.domain.usecase

import android.text.TextUtils
import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.components.kkm.mappers.RecentChequeModelMapper
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IEnvironmentInfoRepository
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Receipt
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
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst

internal class FinishProcessingDefaultUC @Inject constructor(
    private val chequeRepository: IChequeRepository,
    private val requestSyncUC: IRequestSyncUC,
    private val processingReceiptRepository: IProcessingReceiptRepository,
    private val cashierRepository: ICashierRepository,
    private val dataRepository: IDataRepository,
    private val provideSumUC: IProvideSumUC2,
    private val processingRepository: IProcessingRepository,
    private val environmentRepository: IEnvironmentInfoRepository,
    private val writeLogUC: IWriteLogUC,
    private val clearProcessingUC: IClearProcessingUC,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher
) : IFinishProcessingDefaultUC {

    companion object {
        private const val TAG = "FinishProcessingUC"
    }

    override suspend fun execute(operation: Operation): BigDecimal = withContext(dispatcher) {
        // The contact must be stored before execute runs, because the non-null assertion throws
        // NullPointerException when getContact returns null.
        val contact = processingRepository.getContact()!!
        val processingData = processingRepository.getProcessingData()
        val environment = environmentRepository.getEnvironment(true)

        val recentCheque = processingRepository.getRecentCheque()
        val phone = contact.getContactForTypeOrNull(ContactType.PHONE)
        val email = contact.getContactForTypeOrNull(ContactType.EMAIL)

        // This computed sum is sent to finishCurrentOperation as totalSum, but the method returns
        // a value read later from processing data instead.
        val sum = provideSumUC.execute(processingData, operation)

        // The model is mapped only when a recent cheque exists, so it stays null otherwise and is
        // passed through as null to finishCurrentOperation and processingReceiptRepository.save.
        val recentChequeModel = recentCheque?.let {
            RecentChequeModelMapper().apply(recentCheque).also {
                writeLog("recentCheque $recentCheque recentChequeModel $it")
            }
        }

        // No Receipt is built when the recent cheque is null or empty, so finishCurrentOperation
        // then gets a null cheque. online is true when either the phone or the email is
        // non-empty.
        val cheque = if (RecentCheque.isNullOrEmpty(recentCheque)) {
            null
        } else {
            // fiscal is true only when the cheque's fiscal string is non-null and non-empty,
            // because TextUtils.isEmpty treats null as empty. printed is false when the contact
            // chose electronic delivery. The cheque sum is narrowed to Float.
            Receipt(
                fiscal = !TextUtils.isEmpty(recentCheque?.fiscal),
                printed = !contact.electronically,
                online = !phone.isNullOrEmpty() || !email.isNullOrEmpty(),
                phone = phone,
                email = email,
                number = recentCheque?.number,
                sum = recentCheque?.sum?.toFloat(),
                fnNumber = recentChequeModel?.fiscalNumber,
                fiscalDocSign = recentChequeModel?.fiscalAttribute,
                time = DateFormatter.dateServerFormat(operation.moment),
                chequeType = recentChequeModel?.receiptAttribute?.name,
                fiscalDocumentNumber = recentChequeModel?.fiscalDocNumber
            )
        }.also {
            writeLog("cheque $it")
        }

        // awaitFirst suspends until the cashier stream emits once. It throws if the stream
        // completes without emitting. The id and name are used only as fallback cashier values.
        val currentCashier = cashierRepository.observeCurrentCashier().awaitFirst()
        val cashierId = currentCashier.id
        val cashierName = currentCashier.name

        writeLog("finishCurrentOperation operation $operation totalSum $sum cashierId $cashierId  cashierName $cashierName")
        val updatedOperation = dataRepository.finishCurrentOperation(
            op = operation,
            totalSum = sum,
            fallbackCashierId = cashierId,
            fallbackCashierName = cashierName,
            contact = contact,
            processingData = processingData,
            environment = environment,
            cheque = cheque,
            recentChequeModel = recentChequeModel
        )
        // The operation returned by the repository, not the input operation, becomes the cheque
        // repository's current operation.
        chequeRepository.setCurrentOperation(updatedOperation)
        processingReceiptRepository.save(recentChequeModel)

        // Processing data is read again after finishCurrentOperation and before the cleanup calls
        // below, so the returned total reflects its state at that point.
        val totalIncome = processingRepository.getProcessingData().totalAmount
        writeLog("finishOperation totalIncome $totalIncome")
        chequeRepository.clean(true)
        clearProcessingUC.execute()

        requestSyncUC.execute()

        return@withContext totalIncome
    }

    /**
     * Every message goes out at INFO level with the class tag prefixed, for example
     * "FinishProcessingUC cheque null".
     */
    private fun writeLog(message: String) {
        writeLogUC.execute(LogLevel.INFO, "$TAG $message")
    }
}
