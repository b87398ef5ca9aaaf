/*
 * Routes a refund to one of two return implementations by reading the configured fiscal type on
 * every call. Whichever result comes back is wrapped in the matching Result variant, so callers
 * can tell a cloud receipt from a local KKM model.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn

import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.pos.usecase.finalization.DemandOrAdvanceRefund
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo

import javax.inject.Inject

class SelectReturnImplAndExecuteUC @Inject constructor(
    private val doReturnUC: IDoReturnUC,
    private val doCloudReturnUC: IDoCloudReturnUC,
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
) : ISelectReturnImplAndExecuteUC {
    // Cloud fiscalization only supports demand refunds; other modes use the local KKM return
    @Throws(NoKkmDeviceFoundException::class)
    override suspend fun execute(
        returnOp: DemandOrAdvanceRefund,
        kkmChequeData: KkmChequeData,
        cashier: Cashier,
        isRetry: Boolean
    ): ISelectReturnImplAndExecuteUC.Result {
        return if (fiscalSettingsRepo.fiscalType == FiscalType.CLOUD) {
            // The cloud use case returns a destructurable value whose two parts, the receipt data
            // and whether a PDF must be downloaded, are passed into Result.Cloud unchanged.
            val (receiptData, isNeedToDownloadPdf) = doCloudReturnUC
                .execute(
                    (returnOp as DemandOrAdvanceRefund.Demand).demandRefund,
                    kkmChequeData,
                    cashier,
                    isRetry
                )
            ISelectReturnImplAndExecuteUC.Result.Cloud(receiptData, isNeedToDownloadPdf)
        } else {
            // Every fiscal type other than CLOUD lands here, and the full DemandOrAdvanceRefund is
            // passed through together with the isRetry flag.
            val model = doReturnUC.execute(returnOp, kkmChequeData, cashier, isRetry)
            ISelectReturnImplAndExecuteUC.Result.NonCloud(model)

        }
    }
}
