/*
 * Stores the fiscal results, the recent cheque and the receipt, in the shared repository on the IO
 * dispatcher.
 */
package com.evdano.mobile.sharedprocessing.usecase

import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FillFiscalDataUC @Inject constructor(
    private val processingRepository: IProcessingRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IFillFiscalDataUC {

    override suspend fun execute(recentCheque: RecentCheque?, receipt: Receipt?) {
        withContext(dispatcher) {
            // Each argument is written only when non-null. A null leaves the earlier value in
            // place, so emptying these fields needs ClearProcessingUC.
            recentCheque?.let { processingRepository.setRecentCheque(it) }
            receipt?.let { processingRepository.setReceipt(it) }
        }
    }
}
