/*
 * Chooses how an operation handles receipt printing by checking device setup and fiscal settings,
 * then logs the decision and its inputs.
 */
package com.evdano.mobile.processing.processingdefault.domain.usecase

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import javax.inject.Inject

internal class GetPrintingDecisionUC @Inject constructor(
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val writeLogUC: IWriteLogUC
) : IGetPrintingDecisionUC {

    companion object {
        private const val TAG = "GetPrintingDecisionUC"
    }

    override fun execute(): IGetPrintingDecisionUC.Decision {

        // A set-up device always yields printing, whether or not printing is required. With no
        // device, a printing requirement yields an error, and otherwise the operation proceeds
        // without print.
        val result = when {
            kkmDeviceManager.isAnyDeviceSetUp() -> IGetPrintingDecisionUC.Decision.DO_WITH_PRINT

            fiscalSettingsRepo.isReceiptPrintingRequired -> IGetPrintingDecisionUC.Decision.ERROR_PRINTER_NOT_CONNECTED

            else -> IGetPrintingDecisionUC.Decision.DO_WITHOUT_PRINT
        }

        // Both inputs are queried again here for the log line rather than reused from the decision
        // above.
        writeLogUC.execute(LogLevel.INFO, "$TAG isAnyDeviceSetUp ${kkmDeviceManager.isAnyDeviceSetUp()} isReceiptPrintingRequired ${fiscalSettingsRepo.isReceiptPrintingRequired} result $result")

        return result
    }
}
