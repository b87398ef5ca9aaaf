/*
 * Records an expense in the cloud flow: it builds the expense with no KKT receipt, passes it to
 * the cloud finishing step, then sends an analytics event. All of this runs on the injected IO
 * dispatcher. The position count in the event is read from the repository's current receipt after
 * finishing, so it shows whatever that state holds at that moment.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.expencereceipt.repo.IExpenseRepo
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ExpenseReceiptProcessingCloudUC @Inject constructor(
    private val generateExpenseUC: IGenerateExpenseUC,
    private val expenseRepository: IExpenseRepo,
    private val finishExpenseCloudUC: IFinishExpenseCloudUC,
    private val analytics: IUniversalAnalytics,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IExpenseReceiptProcessingCloudUC {

    override suspend fun execute(isFiscal: Boolean): Unit = withContext(dispatcher) {
        // The cloud flow has no KKT receipt to attach
        val expense = generateExpenseUC.execute(isFiscal, null)
        // Finishing runs before tracking, so if it throws, no analytics event is sent.
        finishExpenseCloudUC.execute(expense)
        analytics.track(
            UniversalAnalyticsEvent.CreateExpenseReceipt(
                count = expenseRepository.expenseReceipt.value.positions.size,
                isFiscal = isFiscal,
                sum = expense.sum.total
            )
        )
    }
}
