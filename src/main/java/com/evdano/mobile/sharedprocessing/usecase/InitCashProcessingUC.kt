package com.evdano.mobile.sharedprocessing.usecase

import com.evdano.mobile.domain.processing.CashPayment
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class InitCashProcessingUC @Inject constructor(
    private val processingRepository: IProcessingRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IInitCashProcessingUC {

    override suspend fun execute(amount: BigDecimal?, change: BigDecimal?) {
        withContext(dispatcher) {
            // Always stores a new CashPayment; a missing amount or change is stored as zero. It
            // replaces any earlier cash payment and never leaves the cash slot empty.
            processingRepository.setCashPayment(CashPayment(
                amount ?: BigDecimal.ZERO,
                change ?: BigDecimal.ZERO
            ))
        }
    }
}
