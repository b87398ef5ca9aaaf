/*
 * Opens and closes a POS shift by reporting it to a remote server first and then recording it in
 * the local data repository. Both operations run the same chain. They load the last opened shift,
 * or create one, on the IO dispatcher, and pair it with the current cashier. They then send the
 * mapped shift and the URL-encoded cashier uid to the remote API and persist the change locally.
 * Because the local write is chained with andThen, it runs only after the remote call completes
 * without error.
 */
package com.evdano.mobile.pos.interactor.operations.shiftmanager

import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.pos.api.remote.IHostHolder
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.api.remote.urlEncodeUtf8
import com.evdano.mobile.pos.interactor.mappers.to.ShiftTOMapper
import com.evdano.mobile.pos.repository.ICashierRepository
import com.evdano.mobile.poscore.local.IDataRepository
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import java.util.Date

class CloudShiftDelegate(
    private val dataRepository: IDataRepository,
    private val remoteApiManager: RemoteApiManager,
    private val hostHolder: IHostHolder,
    private val cashierRepository: ICashierRepository,
) : IShiftDelegate {

    /**
     * The custom getter reads apiInterface on each access, so the delegate uses whatever interface
     * the manager currently holds.
     */
    private val remoteApi: PosRemoteApi
        get() = remoteApiManager.apiInterface

    override fun openPosShift(fiscalParams: ShiftFiscalParamsData): Completable {
        return rxSingle(Dispatchers.IO) {
            dataRepository.getLastOpenedShiftOrCreateNew(fiscalParams)
        }
            .flatMap { shift ->
                return@flatMap cashierRepository.observeCurrentCashier().firstOrError().map {
                    shift to it
                }
            }
            .flatMapCompletable {
                val (shift, cashier) = it

                // The local openShift is subscribed only after the remote openShift succeeds.
                remoteApi
                    .openShift(
                        ShiftTOMapper().apply(shift, hostHolder.apiUrl),
                        cashier.uid.urlEncodeUtf8()
                    )
                    .andThen(dataRepository.openShift(shift, cashier.uid))
            }
    }

    override fun closePosShift(fiscalParams: ShiftFiscalParamsData): Completable {
        return rxSingle(Dispatchers.IO) {
            dataRepository.getLastOpenedShiftOrCreateNew(fiscalParams)
        }
            .flatMap { shift ->
                return@flatMap cashierRepository.observeCurrentCashier().firstOrError().map {
                    shift to it
                }
            }
            .flatMapCompletable {
                val (shift, cashier) = it
                // The close time is set on the shift before mapping, so the remote payload carries
                // it; the object keeps it even if the remote call fails.
                shift.closed = Date()

                remoteApi
                    .closeShift(
                        ShiftTOMapper().apply(shift, hostHolder.apiUrl),
                        cashier.uid.urlEncodeUtf8()
                    )
                    .andThen(
                        dataRepository.closeShift(
                            shift,
                            fiscalParams,
                            cashier.uid
                        )
                    )
            }
    }

}
