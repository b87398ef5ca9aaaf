/*
 * Prints a return cheque on the current cash register device, either for a sale with positions or
 * for an advance, and turns the printed cheque into a Receipt plus a mapped model. execute gets
 * the device, hands the work to doReturnWithDevice, and sorts any failure into a log kind before
 * rethrowing it. doReturnWithDevice either reads back the last cheque on a retry or prints through
 * print, recovering once from shift state errors. Only after a cheque is obtained does it clear
 * the validation state, send analytics and write the success log, so a failure skips all three.
 */
package com.evdano.mobile.pos.usecase.kkt.dokktreturn

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmDevice
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyClosedException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyOpenedException
import com.evdano.mobile.components.kkm.exceptions.ShiftExpiredException
import com.evdano.mobile.components.kkm.mappers.RecentChequeModelMapper
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle

import javax.inject.Inject

/**
 * All fields are injected vals and nothing else is stored, so each execute call keeps no state
 * between runs.
 */
class DoKktReturnUC @Inject constructor(
        private val kkmDeviceManager: IKkmDeviceManager,
        private val validationStateRepository: ICodeValidationStateRepository,
        private val shiftRepository: IShiftRepository,
        private val recentChequeModelMapper: RecentChequeModelMapper,
        private val analytics: Analytics,
        private val writeLogUC: IWriteLogUC
) : IDoKktReturnUC {

    override suspend fun execute(
            kkmChequeData: KkmChequeData,
            cashier: Cashier,
            isRetry: Boolean,
    ): IDoKktReturnUC.Result {
        val device = try {
            kkmDeviceManager.currentDevice.awaitSingle()
        } catch (e: NoKkmDeviceFoundException) {
            logNoDevice(e)
            throw e
        }
        try {
            return doReturnWithDevice(isRetry, device, kkmChequeData, cashier)
        } catch (e: Throwable) {
            if (e is DriverException) {
                logDriverError(e, device)
            } else {
                logGenericError(e)
            }
            throw e
        }
    }

    private suspend fun doReturnWithDevice(
            isRetry: Boolean,
            device: KkmDevice,
            kkmChequeData: KkmChequeData,
            cashier: Cashier,
    ): IDoKktReturnUC.Result {
        // Each attempt, including the repeat after a shift fix, logs its own success or failure,
        // and the error is rethrown so the shift handlers and execute can react to it.
        val printAction: suspend () -> RecentCheque = {
            try {
                print(device, kkmChequeData, cashier).also {
                    Logger.i("kkm", "${getLogOperationName(kkmChequeData)} return printed", null, true)
                }
            } catch (e: Throwable) {
                Logger.e("kkm", "${getLogOperationName(kkmChequeData)} return print error", e, true)
                throw e
            }
        }
        // On a retry the last cheque is taken from the device; otherwise shift state errors are fixed and printing repeated once
        val cheque = if (isRetry) {
            device.getRecentCheque().await()
        } else {
            try {
                printAction()
            } catch (e: ShiftAlreadyOpenedException) {
                // The second attempt is not wrapped, so if it also fails, that exception goes
                // straight to execute.
                printAction()
            } catch (e: ShiftExpiredException) {
                // The expired shift is closed first and a new one opened before printing again.
                shiftRepository.closeShift().await()
                shiftRepository.openShift().await()
                printAction()
            } catch (e: ShiftAlreadyClosedException) {
                shiftRepository.openShift().await()
                printAction()
            }
        }
        // Reached only after a cheque is obtained, so a failed print leaves the validation state
        // in place for a retry.
        validationStateRepository.clear()
        if (kkmChequeData is KkmChequeData.OperationWithPositions) {
            // A success event is sent only for sales with positions; an advance refund sends none.
            analytics.sendPrintChequeEvent(PrintChequeEventType.PRINT_CHEQUE_SELL_RETURN, true, device.getDeviceModel(), null)
        }
        writeLogUC.execute(LogLevel.INFO, "ККТ. Возврат создан. ${getLogOperationName(kkmChequeData)}")

        val receipt = Receipt(
                !cheque.fiscal.isNullOrEmpty(),
                false,
                null,
                null,
                null,
                cheque.number,
                cheque.sum?.toFloat(),
                cheque.fiscalDeviceNumber,
                cheque.fiscal,
                DateFormatter.dateServerFormat(cheque.dateTime),
                "INCOME_RETURN",
                cheque.fiscalDocumentNumber
        )

        val model = recentChequeModelMapper.apply(cheque)
        return IDoKktReturnUC.Result(receipt, model)
    }

    /**
     * Positional returns first fetch a validation session token from the device's code validator;
     * advance refunds print without one. Both pass the cashier's name and INN.
     */
    private suspend fun print(
            device: KkmDevice,
            kkmChequeData: KkmChequeData,
            cashier: Cashier,
    ): RecentCheque = when (kkmChequeData) {
        is KkmChequeData.OperationWithPositions ->
            device.printReturn(
                    kkmChequeData,
                    CashierKkm(cashier.name, cashier.inn),
                    device.getCodeValidator().getValidationSessionToken().await(),
            ).await()
        is KkmChequeData.Advance ->
            device.printAdvanceRefund(kkmChequeData, CashierKkm(cashier.name, cashier.inn)).await()
    }

    private fun logNoDevice(e: NoKkmDeviceFoundException) {
        writeLogUC.execute(LogLevel.ERROR, "ККТ. ${e.message}")
    }

    private fun logDriverError(e: Throwable, device: KkmDevice) {
        val errorData = ErrorData.create(e)
        analytics.sendPrintChequeEvent(
                PrintChequeEventType.PRINT_CHEQUE_SELL_RETURN,
                false,
                device.getDeviceModel() ?: "",
                errorData.resultCode
        )
        writeLogUC.execute(LogLevel.FATAL, "ККТ. Ошибка драйвера ${errorData.deviceType::class.java.simpleName}: ${errorData.resultCode}")
    }

    private fun logGenericError(e: Throwable) {
        writeLogUC.execute(LogLevel.ERROR, "ККТ. Возврат продажи. Другая ошибка: ${e.message}")
    }

    /**
     * The when covers both cheque kinds with no else branch, so a new KkmChequeData subtype will
     * need a branch here and in print.
     */
    private fun getLogOperationName(kkmChequeData: KkmChequeData): String = when (kkmChequeData) {
        is KkmChequeData.OperationWithPositions -> "Продажа"
        is KkmChequeData.Advance -> "Аванс"
    }

}
