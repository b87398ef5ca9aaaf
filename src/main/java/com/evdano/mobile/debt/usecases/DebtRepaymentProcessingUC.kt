/*
 * Runs a debt repayment on the IO dispatcher: it makes sure a shift is open, generates the
 * repayment, hands it to the cloud or non-cloud finishing use case according to the fiscal type,
 * records an analytics event and returns the repayment. The shift step must complete before
 * generation starts, and an exception from any step stops the later steps and reaches the caller.
 */
package com.evdano.mobile.debt.usecases

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.rx.doCompletableIf
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class DebtRepaymentProcessingUC @Inject constructor(
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val generateDebtRepaymentUC: IGenerateDebtRepaymentUC,
    private val finishDebtRepaymentNonCloudUC: IFinishDebtRepaymentNonCloudUC,
    private val finishDebtRepaymentCloudUC: FinishDebtRepaymentCloudUC,
    private val shiftRepository: IShiftRepository,
    private val analytics: IUniversalAnalytics,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IDebtRepaymentProcessingUC {
    override suspend fun execute(): DebtRepayment {
        return withContext(dispatcher) {
            // Suspends until the Completable finishes, so an error from checking or opening the
            // shift is thrown here and no repayment is generated.
            openShiftIfClosed().await()
            generateDebtRepaymentUC.execute().also { debtRepayment ->
                if (fiscalSettingsRepo.fiscalType == FiscalType.CLOUD) {
                    finishDebtRepaymentCloudUC.execute(debtRepayment)
                } else {
                    // Every fiscal type other than CLOUD takes this path.
                    finishDebtRepaymentNonCloudUC.execute(debtRepayment)
                }
                // Tracked only after the finishing call returns without throwing.
                analytics.track(UniversalAnalyticsEvent.CreateDebtRepayment(source = "api_posap_1_0"))
            }
        }
    }

    /**
     * Completes at once when the app shift is already open, and otherwise completes when openShift
     * does.
     */
    private fun openShiftIfClosed(): Completable =
        shiftRepository
            .isAppShiftOpen()
            .flatMapCompletable { isShiftOpen ->
                doCompletableIf(!isShiftOpen) {
                    // Opens the KKM shift and the app shift together.
                    shiftRepository.openShift()
                }
            }
}
