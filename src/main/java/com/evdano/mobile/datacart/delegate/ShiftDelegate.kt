/*
 * Opens or closes a POS shift in the local repository only, with no remote call. Each method loads
 * the last open shift, or a new one from the fiscal params. It pairs that shift with the first
 * emitted current cashier, then hands both to the repository.
 */
package com.evdano.mobile.datacart.delegate

import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.poscore.local.IDataRepository
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

class ShiftDelegate @Inject constructor(
	private val dataRepository: IDataRepository,
	private val cashierRepository: ICashierRepository
) : IShiftDelegate {

	override fun openPosShift(fiscalParams: ShiftFiscalParamsData?): Completable {
		// The suspend lookup runs on Dispatchers.Main, unlike the IO dispatcher used by
		// CloudShiftDelegate.
		return rxSingle(Dispatchers.Main) {
			dataRepository.getLastOpenedShiftOrCreateNew(fiscalParams)
		}.flatMap { shift ->
			cashierRepository.observeCurrentCashier()
				.firstOrError()
				.map {
					shift to it
				}
		}.flatMapCompletable { (shift, cashier) ->
			dataRepository.openShift(shift, cashier.uuid)
		}
	}

	override fun closePosShift(fiscalParams: ShiftFiscalParamsData?): Completable {
		return rxSingle(Dispatchers.Main) {
			dataRepository.getLastOpenedShiftOrCreateNew(fiscalParams)
		}.flatMap { shift ->
			cashierRepository.observeCurrentCashier()
				.firstOrError()
				.map {
					shift to it
				}
		}.flatMapCompletable { (shift, cashier) ->
			dataRepository.closeShift(shift, fiscalParams, cashier.uuid)
		}
	}
}
