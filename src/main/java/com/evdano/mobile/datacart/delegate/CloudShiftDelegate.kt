/*
 * Opens or closes a POS shift by reporting it to the remote API first and only then recording it
 * in the local repository. Both methods load the last open shift, or a new one built from the
 * fiscal params, on the IO dispatcher. They pair it with the first emitted current cashier.
 */
package com.evdano.mobile.datacart.delegate

import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.urlEncodeUtf8
import com.evdano.mobile.poscore.local.IDataRepository
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import java.util.Date
import javax.inject.Inject

class CloudShiftDelegate @Inject constructor(
	private val dataRepository: IDataRepository,
	private val remoteApiManager: RemoteApiManager,
	private val getApiUrlUC: IGetApiUrlUC,
	private val cashierRepository: ICashierRepository
) : IShiftDelegate {

	/**
	 * The interface is read from the manager on every access rather than held in a field.
	 */
	private val remoteApi: PosRemoteApi
		get() = remoteApiManager.apiInterface

	override fun openPosShift(fiscalParams: ShiftFiscalParamsData?): Completable {
		return rxSingle(Dispatchers.IO) {
			dataRepository.getLastOpenedShiftOrCreateNew(fiscalParams)
		}.flatMap { shift ->
			cashierRepository.observeCurrentCashier()
				.firstOrError()
				.map {
					shift to it
				}
		}.flatMapCompletable { (shift, cashier) ->
			remoteApi.openShift(ShiftTOMapper().apply(shift, getApiUrlUC.execute()), cashier.uuid.urlEncodeUtf8())
				.andThen(dataRepository.openShift(shift, cashier.uuid))
		}
	}

	override fun closePosShift(fiscalParams: ShiftFiscalParamsData?): Completable {
		return rxSingle(Dispatchers.IO) {
			dataRepository.getLastOpenedShiftOrCreateNew(fiscalParams)
		}.flatMap { shift ->
			cashierRepository.observeCurrentCashier()
				.firstOrError()
				.map {
					shift to it
				}
		}.flatMapCompletable { (shift, cashier) ->
			shift.closed = Date()
			remoteApi.closeShift(ShiftTOMapper().apply(shift, getApiUrlUC.execute()), cashier.uuid.urlEncodeUtf8())
				.andThen(dataRepository.closeShift(shift, fiscalParams, cashier.uuid))
		}
	}
}
