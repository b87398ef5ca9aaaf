/*
 * Opens and closes a POS shift as Rx Completables that share one flow: fetch the last opened shift
 * or create one from the fiscal params, pair it with the first emitted current cashier, then pass
 * the shift and the cashier uid to the data repository.
 */
package com.evdano.mobile.pos.interactor.operations.shiftmanager

import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.pos.repository.ICashierRepository
import com.evdano.mobile.poscore.local.IDataRepository
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class ShiftDelegate(
    private val dataRepository: IDataRepository,
    private val cashierRepository: ICashierRepository
) : IShiftDelegate {

    override fun openPosShift(fiscalParams: ShiftFiscalParamsData): Completable {
        // The suspend lookup runs on the Main dispatcher inside rxSingle, and firstOrError fails
        // the chain if the cashier stream completes without emitting.
        return rxSingle(Dispatchers.Main) {
            dataRepository.getLastOpenedShiftOrCreateNew(fiscalParams)
        }.flatMap { shift ->
            cashierRepository.observeCurrentCashier().firstOrError().map { shift to it }
        }.flatMapCompletable { (shift, cashier) ->
            dataRepository.openShift(shift, cashier.uid)
        }
    }

    override fun closePosShift(fiscalParams: ShiftFiscalParamsData): Completable {
        return rxSingle(Dispatchers.Main) {
            dataRepository.getLastOpenedShiftOrCreateNew(fiscalParams)
        }.flatMap {
            cashierRepository.observeCurrentCashier().firstOrError().map { cashier -> it to cashier }
        }.flatMapCompletable { (shift, cashier) ->
            dataRepository.closeShift(shift, fiscalParams, cashier.uid)
        }
    }
}
