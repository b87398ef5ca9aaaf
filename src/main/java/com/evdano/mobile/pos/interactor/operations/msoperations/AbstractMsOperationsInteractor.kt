/*
 * Builds and stores cash-in and cash-out drawer operations for the current Ms shift and leaves the
 * upload step to subclasses through finishCashOperation. generateCashOperation reads the current
 * shift, draws the next document number from the cash-in or cash-out counters, and assembles an
 * unsaved CashOperation. Subclasses send that operation, then call saveCashOperation to persist it
 * under the current cashier, and call updateMsOperationStatus to record whether it was uploaded.
 * The repositories, device manager and logger come from AcquiringChequeInteractor; only the remote
 * API manager and the document-number sources are held here.
 */
package com.evdano.mobile.pos.interactor.operations.msoperations

import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CashOperation
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.domain.utils.CreationEntityUtils
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.interactor.AcquiringChequeInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo

import io.reactivex.Completable
import io.reactivex.Single

import java.math.BigDecimal
import java.util.Date

import kotlinx.coroutines.rx2.rxSingle

abstract class AbstractMsOperationsInteractor(
        private val remoteApiManager: RemoteApiManager,
        statelessDataRepository: IDataRepository,
        shiftRepository: IShiftRepository,
        kkmDeviceManager: IKkmDeviceManager,
        settingsRepository: ISettingsRepository,
        cashierRepository: ICashierRepository,
        writeLogUC: IWriteLogUC,
        internal val documentNumbersRepo: IDocumentNumbersRepo,
        internal val getIncrementedNumberUC: IGetIncrementedNumberUC
) : AcquiringChequeInteractor(
        statelessDataRepository,
        shiftRepository,
        kkmDeviceManager,
        settingsRepository,
        cashierRepository,
        writeLogUC
), IMsOperationsInteractor {
    companion object {
        /**
         * Tag that identifies this interactor's entries in the log.
         */
        const val LOG = "MsOpInter"
    }

    /**
     * Read from the manager on every access, so callers always get whatever API interface the
     * manager holds at that moment rather than one captured at construction.
     */
    protected val mRemoteApi: PosRemoteApi
        get() = remoteApiManager.apiInterface

    /**
     * Requires a current cashier: the !! runs when the Single is built, so with no cashier the
     * call throws at once instead of emitting an error. The cashier's name and uuid are stored
     * with the operation, and the save runs on the IO scheduler.
     */
    protected fun saveCashOperation(
            type: EntityType,
            withShiftClosing: Boolean,
            cashOperation: CashOperation
    ): Single<BaseId> =
            cashierRepository.cashier!!.let { cashier ->
                dataRepository
                        .saveCashOperation(type, withShiftClosing, cashier.name, cashier.uuid, cashOperation)
                        .applySchedulers(SchedulerType.IO)
            }

    /**
     * The shift lookup comes first so that the new operation is tied to the shift that is open
     * when the Single is subscribed. The number lookup runs inside a coroutine bridged to Rx.
     */
    override fun generateCashOperation(isCashIn: Boolean, cash: BigDecimal, comment: String): Single<CashOperation> {
        return dataRepository.getCurrentMsShift()
                .flatMap { currentShift ->
                    rxSingle {
                        // Cash-in and cash-out keep separate counters, each with its last number
                        // and last date, so the two document series are numbered independently.
                        currentShift to if (isCashIn)
                            getIncrementedNumberUC.execute(
                                        documentNumbersRepo.cashInLastNum,
                                        documentNumbersRepo.cashInLastDate
                                )
                        else
                            getIncrementedNumberUC.execute(
                                        documentNumbersRepo.cashOutLastNum,
                                        documentNumbersRepo.cashOutLastDate
                                )
                    }
                }
                .map { (currentShift, pair) ->
                    val id = CreationEntityUtils.randomId(if (isCashIn) EntityType.DRAWER_CASH_IN else EntityType.DRAWER_CASH_OUT)
                    // The cash amount goes in the first ComplexSum slot and the other three slots
                    // are zero, so a cash-in of 500 becomes ComplexSum(500, 0, 0, 0). The index is
                    // derived from the random id, and the timestamp is the moment of mapping.
                    CashOperation(
                            id,
                            id.generateIndex(),
                            currentShift.id,
                            pair,
                            Date(),
                            ComplexSum(cash, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO),
                            comment
                    )
                }
    }

    /**
     * Stamps the status with the current time in milliseconds together with the given upload flag.
     */
    override fun updateMsOperationStatus(id: BaseId, isUploaded: Boolean): Completable =
            dataRepository.updateUploadStatus(id, UploadingStatus(Date().time, isUploaded, ""))
}
