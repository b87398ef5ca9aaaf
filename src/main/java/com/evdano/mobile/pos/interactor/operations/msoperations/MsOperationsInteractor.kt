/*
 * Finishes a cash drawer deposit or withdrawal according to a print decision. When printing is
 * required, the operation is first printed on the current cash register device and only then saved
 * and reported to analytics. Without printing, it is only saved. When the printer is not
 * connected, the call fails. The device manager, cashier repository, save step and shift error
 * handling come from AbstractMsOperationsInteractor, which also receives every constructor
 * dependency except validationStateRepository and analytics.
 */
package com.evdano.mobile.pos.interactor.operations.msoperations

import android.util.Log

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.domain.CashOperation
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo

import io.reactivex.Completable
import io.reactivex.Single

class MsOperationsInteractor(remoteApiManager: RemoteApiManager,
                             statelessDataRepository: IDataRepository,
                             shiftRepository: IShiftRepository,
                             val validationStateRepository: ICodeValidationStateRepository,
                             kkmDeviceManager: IKkmDeviceManager,
                             settingsRepository: ISettingsRepository,
                             cashierRepository: ICashierRepository,
                             writeLogUC: IWriteLogUC,
                             val analytics: IUniversalAnalytics,
                             documentNumbersRepo: IDocumentNumbersRepo,
                             getIncrementedNumberUC: IGetIncrementedNumberUC
)
    : AbstractMsOperationsInteractor(
        remoteApiManager,
        statelessDataRepository,
        shiftRepository,
        kkmDeviceManager,
        settingsRepository,
        cashierRepository,
        writeLogUC,
        documentNumbersRepo,
        getIncrementedNumberUC
) {

    /**
     * Returns a cold Completable, so nothing is printed or saved until it is subscribed.
     */
    override fun finishCashOperation(decision: PrintDecisionHelper.Decision, type: EntityType, withShiftClosin: Boolean,
                                     cashOperation: CashOperation): Completable {
        Log.d("MsOpInter", "createCashOp")
        // Converted once for both device calls. For example, a stored cash value of 15050 reaches
        // the device as 15050 / 100 = 150.5.
        val sum = cashOperation.sum.cash.toDouble()

        // The save result passes through unchanged after the CreateCashOut event is tracked, and
        // ignoreElement reduces it to completion or error. If the save fails, the flatMap is
        // skipped, so no event is tracked.
        fun createOp(): Completable {
            return saveCashOperation(
                    type, withShiftClosin, cashOperation
            ).flatMap {
                analytics.track(UniversalAnalyticsEvent.CreateCashOut())
                Single.just(it)
            }
                    .ignoreElement()
        }

        return when (decision) {
            PrintDecisionHelper.Decision.DO_WITH_PRINT -> {
                // The cashier's name and INN are read when the device emits, and either may be
                // null. Any type other than DRAWER_CASH_IN or DRAWER_CASH_OUT errors with
                // IllegalArgumentException, so nothing is printed or saved.
                kkmDeviceManager.currentDevice.flatMapCompletable { kkmDevice ->
                    val kkm = CashierKkm(cashierRepository.cashier?.name, cashierRepository.cashier?.inn)
                    // the sum is stored in hundredths, the device expects whole units
                    when (type) {
                        // The inherited doWithShiftExceptionProcessing wraps the device call, and
                        // log lines are written only after that wrapper completes or errors.
                        EntityType.DRAWER_CASH_IN -> doWithShiftExceptionProcessing(kkmDevice.cashIn( sum / 100, kkm))
                                .doOnComplete { Logger.i("kkm", "cash in printed", null, true) }
                                .doOnError { Logger.e("kkm", "cash in print error", it, true) }

                        EntityType.DRAWER_CASH_OUT -> doWithShiftExceptionProcessing(kkmDevice.cashOut( sum / 100, kkm))
                                .doOnComplete { Logger.i("kkm", "cash out printed", null, true) }
                                .doOnError { Logger.e("kkm", "cash out print error", it, true) }

                        else -> Completable.error(IllegalArgumentException("wrong entity type"))
                    }

                }.andThen(Completable.defer {
                    // The save runs inside defer, so it is built and subscribed only after
                    // printing completes. A print error stops the chain before anything is saved.
                    createOp()
                })
            }
            // Saves without touching the device.
            PrintDecisionHelper.Decision.DO_WITHOUT_PRINT -> createOp()
            // Fails immediately with KktRequiredButNotSetup and does not save the operation.
            PrintDecisionHelper.Decision.ERROR_PRINTER_NOT_CONNECTED -> Completable.error(KktRequiredButNotSetup())
        }
    }
}
