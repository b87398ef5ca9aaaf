/*
 * Routes expense-receipt processing to the cloud or no-cloud use case according to the configured
 * fiscal type, passing the fiscal flag through unchanged.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ExpenseReceiptProcessingUC @Inject constructor(
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val noCloud: IExpenseReceiptProcessingNoCloudUC,
    private val cloud: IExpenseReceiptProcessingCloudUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IExpenseReceiptProcessingUC {

    /**
     * The settings read and the delegated call both run on the injected IO dispatcher.
     */
    override suspend fun execute(isFiscal: Boolean) = withContext(dispatcher) {
        // Only CLOUD selects the cloud path; every other fiscal type goes to the no-cloud use
        // case.
        if (fiscalSettingsRepo.fiscalType == FiscalType.CLOUD) {
            cloud.execute(isFiscal)
        } else {
            noCloud.execute(isFiscal)
        }
    }
}
