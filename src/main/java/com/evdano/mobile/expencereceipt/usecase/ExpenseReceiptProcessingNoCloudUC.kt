/*
 * Records an expense in the non-cloud flow, where a fiscal expense is first run through the KKT.
 * For fiscal input it builds a KKT request, fetches the cashier, runs the KKT operation and passes
 * its result into expense generation. A non-fiscal expense skips the KKT and is generated with a
 * null receipt. The expense is then passed to the non-cloud finishing step, tracked in analytics
 * and followed by a sync request, all on the IO dispatcher.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.expencereceipt.repo.IExpenseRepo
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class ExpenseReceiptProcessingNoCloudUC @Inject constructor(
    private val finishExpenseNoCloudUC: IFinishExpenseNoCloudUC,
    private val generateExpenseUC: IGenerateExpenseUC,
    private val requestSyncUC: IRequestSyncUC,
    private val generateExpenseKktRequestUC: IGenerateExpenseKktRequestUC,
    private val getCashierForKktUC: IGetCashierForKKtUC,
    private val doKktExpenseUC: IDoKktExpenseUC,
    private val analytics: IUniversalAnalytics,
    private val expenseRepository: IExpenseRepo,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IExpenseReceiptProcessingNoCloudUC {

    override suspend fun execute(isFiscal: Boolean): Unit = withContext(dispatcher) {
        // Only fiscal expenses are printed on the KKT and produce a receipt
        val receipt = if (isFiscal) {
            val kktRequest = generateExpenseKktRequestUC.execute()
            val cashier = getCashierForKktUC.execute()
            // The KKT step runs before the expense is generated, so a KKT failure stops the flow
            // before anything is finished or tracked.
            doKktExpenseUC.execute(kktRequest, cashier, true)
        } else {
            null
        }

        val expense = generateExpenseUC.execute(isFiscal, receipt)
        finishExpenseNoCloudUC.execute(expense)
        analytics.track(
            UniversalAnalyticsEvent.CreateExpenseReceipt(
                count = expenseRepository.expenseReceipt.value.positions.size,
                isFiscal = isFiscal,
                sum = expense.sum.total
            )
        )
        // Sync is requested last, and only after finishing and tracking complete without throwing.
        requestSyncUC.execute()
    }
}
