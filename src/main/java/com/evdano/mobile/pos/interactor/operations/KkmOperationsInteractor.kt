/*
 * Prints correction cheques on the current cash device and exposes online cash-register settings.
 * Printing first makes sure a shift is open with print, then fetches the current device. It runs
 * the device's correction print through the base class's shift-error repair, which may close or
 * open a shift and retry once. The settings method only copies fields from the stored info object.
 */
package com.evdano.mobile.pos.interactor.operations

import android.content.Context
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.local.IDataRepository
import io.reactivex.Observable

class KkmOperationsInteractor(
        private val context: Context,
        statelessDataRepository: IDataRepository,
        shiftRepository: IShiftRepository,
        private val kkmDeviceManager: IKkmDeviceManager,
        settingsRepository: ISettingsRepository,
        private val atolOnlineSettings: IAtolOnlineSettings,
        writeLogUC: IWriteLogUC
) : BaseOperationsInteractor(statelessDataRepository, shiftRepository, settingsRepository, writeLogUC),
        IKkmOperationsInteractor {

    /**
     * Emits a single true when the shift step and the print both complete. Any error from them
     * reaches the subscriber instead, so false is never emitted.
     */
    override fun printCorrectionCheque(cheque: ChequeCorrection): Observable<Boolean> {
        val action = openShiftIfClosed(PrintDecisionHelper.Decision.DO_WITH_PRINT)
                .andThen(kkmDeviceManager.currentDevice
                        .flatMapCompletable { currentDevice ->
                            doWithShiftExceptionProcessing(currentDevice.printCorrectionCheque(cheque))
                                    .doOnComplete {
                                        Logger.i("kkm", "correction cheque printed", null, true)
                                    }
                        }
                )

        return action.toSingleDefault(true).toObservable()
    }

    /**
     * Returns null when no settings info is stored; otherwise copies it, with taxCode going to
     * inn.
     */
    override fun getKktAtolOnlineInfoData(): KktAtolOnlineInfoData? {
        val settings = atolOnlineSettings.info
        return settings?.let {
            KktAtolOnlineInfoData(
                    address = it.address,
                    email = it.email,
                    groupCode = it.groupCode,
                    inn = it.taxCode
            )
        }
    }
}
