/*
 * Runs service operations on whichever acquiring terminal the device manager currently reports,
 * then prints any slip the terminal returns through the inherited printSlipCheque. Each Rx method
 * wraps a suspend terminal call in rxMaybe, so a null result becomes an empty Maybe and the
 * Completable finishes without printing. A non-null slip flows through flatMapCompletable into
 * printing, with SchedulerType.IO applied to the chain.
 */
package com.evdano.mobile.pos.interactor

import android.app.Activity

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.local.IDataRepository

import io.reactivex.Completable

import kotlinx.coroutines.rx2.rxMaybe

/**
 * Only the acquiring device manager is kept as a field; every other dependency is handed straight
 * to the parent class.
 */
class SettingAcquiringInteractor(
        statelessDataRepository: IDataRepository,
        shiftRepository: IShiftRepository,
        kkmDeviceManager: IKkmDeviceManager,
        settingsRepository: ISettingsRepository,
        cashierRepository: ICashierRepository,
        private val acquiringDeviceManager: IAcquiringDeviceManager,
        writeLogUC: IWriteLogUC
) : AcquiringChequeInteractor(statelessDataRepository, shiftRepository, kkmDeviceManager, settingsRepository, cashierRepository, writeLogUC), ISettingAcquiringInteractor {
    override fun reconciliationOfResults(activity: Activity): Completable =
            rxMaybe {
                // The current terminal is looked up inside the coroutine, so it is resolved at
                // subscription time rather than when the Completable is built.
                acquiringDeviceManager.getCurrentAcquiring().reconciliationOfResults(activity)
            }.flatMapCompletable {
                printSlipCheque(it)
            }
                    .applySchedulers(SchedulerType.IO)

    override fun provideFullReport(activity: Activity): Completable =
            rxMaybe {
                // Passing true requests the full report; provideShortReport passes false.
                acquiringDeviceManager.getCurrentAcquiring().getReport(activity, true)
            }.flatMapCompletable {
                printSlipCheque(it)
            }
                    .applySchedulers(SchedulerType.IO)

    override fun provideShortReport(activity: Activity): Completable =
            rxMaybe {
                acquiringDeviceManager.getCurrentAcquiring().getReport(activity, false)
            }.flatMapCompletable {
                printSlipCheque(it)
            }
                    .applySchedulers(SchedulerType.IO)

    override fun provideLastSlipCheque(activity: Activity): Completable =
            rxMaybe {
                acquiringDeviceManager.getCurrentAcquiring().getLastSlip(activity)
            }.flatMapCompletable {
                printSlipCheque(it)
            }
                    .applySchedulers(SchedulerType.IO)


    /**
     * Returns the terminal's result directly, with no printing and no scheduler switch, so the
     * caller's coroutine context decides the thread.
     */
    override suspend fun provideTestConnection(activity: Activity) =
            acquiringDeviceManager.getCurrentAcquiring().testConnection(activity)

}
