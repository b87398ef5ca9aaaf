/*
 * Base for interactors that print acquiring slips, rejection notices and free text on the current
 * fiscal device. The print methods resolve kkmDeviceManager.currentDevice and send formatted text
 * to its printSlipCheque. Matching string methods build the same text without a device. Slip text
 * includes the cashier's name from cashierRepository, read at the time each cheque is formatted.
 */
package com.evdano.mobile.pos.interactor

import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.formatters.format
import com.evdano.mobile.pos.interactor.operations.BaseOperationsInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.local.IDataRepository

import io.reactivex.Completable
import io.reactivex.Observable

import java.math.BigDecimal

abstract class AcquiringChequeInteractor(
    statelessDataRepository: IDataRepository,
    shiftRepository: IShiftRepository,
    val kkmDeviceManager: IKkmDeviceManager,
    settingsRepository: ISettingsRepository,
    protected val cashierRepository: ICashierRepository,
    writeLogUC: IWriteLogUC
) : BaseOperationsInteractor(statelessDataRepository, shiftRepository, settingsRepository, writeLogUC), IAcquiringChequeInteractor {

    /**
     * No scheduler is applied here, unlike the other print methods. A null cheque completes once
     * the device is obtained, and nothing is sent to it.
     */
    override fun printSlipCheque(slipCheque: SlipChequeForPrint?): Completable {
        return kkmDeviceManager.currentDevice
            .flatMapCompletable {
                slipCheque?.let { cheque ->
                    it.printSlipCheque(cheque.format(provideCashierNameForPrint()))
                } ?: Completable.complete()
            }
    }

    /**
     * rejectMessage is a format pattern whose placeholder receives the price-formatted sum. The
     * Completable is converted to an Observable that emits no Boolean items, only completion or an
     * error.
     */
    override fun printRejectionCheque(rejectMessage: String, sum: BigDecimal): Observable<Boolean> {
        return kkmDeviceManager.currentDevice
            .flatMapCompletable {
                it.printSlipCheque(String.format(rejectMessage, sum.priceFormat()))
            }
            .toObservable<Boolean>()
            .applySchedulers(SchedulerType.UI)
    }

    /**
     * Builds the same text printSlipCheque would send, without touching the device.
     */
    override fun getSlipChequeString(slipCheque: SlipChequeForPrint): String? = slipCheque.format(provideCashierNameForPrint())

    override fun getRejectMessageString(rejectMessage: String, sum: BigDecimal): String? = String.format(rejectMessage, sum.priceFormat())

    /**
     * Any text, not only slips, goes through the device's printSlipCheque call.
     */
    override fun printNonFiscalString(nonFiscalString: String): Completable {
        return kkmDeviceManager.currentDevice
            .flatMapCompletable {
                it.printSlipCheque(nonFiscalString)
            }
            .applySchedulers(SchedulerType.UI)
    }

    /**
     * Builds "lastName firstName", so lastName "A" and firstName "B" give "A B". With no cashier
     * set, it returns an empty string.
     */
    private fun provideCashierNameForPrint(): String {
        return cashierRepository.cashier
            ?.let { "${it.lastName} ${it.firstName}" }
            ?: ""
    }
}
