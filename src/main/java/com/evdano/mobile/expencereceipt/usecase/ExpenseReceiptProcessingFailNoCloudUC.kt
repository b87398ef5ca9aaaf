package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ExpenseReceiptProcessingFailNoCloudUC @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val moduleConfiguration: ModuleConfiguration,
    private val correctUC: ExpenseReceiptProcessingNoCloudUC
) : IExpenseReceiptProcessingNoCloudUC {

    override suspend fun execute(isFiscal: Boolean): Unit = withContext(dispatcher) {
        // The flag is compared with true, so a null value takes the failing branch.
        if (moduleConfiguration.testConfiguration.expenseMockConfig.isExpenseReceiptMockSuccess == true) {
            correctUC.execute(isFiscal)
        } else {
            // The three-second delay runs before the exception, so callers wait before seeing the
            // failure.
            delay(3000)
            throw UnsupportedOperationException("Тестовая ошибка")
        }
    }
}
