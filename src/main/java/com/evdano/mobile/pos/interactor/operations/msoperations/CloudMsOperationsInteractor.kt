/*
 * Finishes a cash operation by sending it to the cloud API first and only then saving it locally
 * as already uploaded. The operation is mapped to a transfer object that carries the current API
 * URL. It is posted to the cash-in or cash-out endpoint, together with the cashier's URL-encoded
 * uuid when a cashier with a uuid is present. After the remote call completes, the operation is
 * persisted, its upload flag is set to true and an analytics event is tracked. If the remote call
 * fails, the later steps never run, so nothing is saved.
 */
package com.evdano.mobile.pos.interactor.operations.msoperations

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.domain.CashOperation
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.common.urlEncodeUtf8
import com.evdano.mobile.pos.interactor.mappers.to.MsCashOperationTOMapper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Adds the API-URL use case and the analytics tracker to the dependencies of the abstract base.
 */
class CloudMsOperationsInteractor(
        remoteApiManager: RemoteApiManager,
        statelessDataRepository: IDataRepository,
        private val getApiUrlUC: IGetApiUrlUC,
        shiftRepository: IShiftRepository,
        kkmDeviceManager: IKkmDeviceManager,
        settingsRepository: ISettingsRepository,
        cashierRepository: ICashierRepository,
        writeLogUC: IWriteLogUC,
        val analytics: IUniversalAnalytics,
        documentNumbersRepo: IDocumentNumbersRepo,
        getIncrementedNumberUC: IGetIncrementedNumberUC
) : AbstractMsOperationsInteractor(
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
     * Created once per interactor and reused for every operation.
     */
    private val msCashOperationTOMapper = MsCashOperationTOMapper()

    /**
     * The saveCashOperation argument to andThen is evaluated while this chain is built, so its
     * current-cashier requirement applies before any upload starts.
     */
    override fun finishCashOperation(
            decision: PrintDecisionHelper.Decision,
            type: EntityType,
            withShiftClosin: Boolean,
            cashOperation: CashOperation
    ): Completable {
        // The mapper reads the captured cashOperation directly; the emitted value only starts the
        // chain.
        return Single.just(cashOperation)
                .map {
                    // The API URL is fetched at mapping time, so each call picks up the URL that
                    // is current when it runs.
                    msCashOperationTOMapper.apply(cashOperation, getApiUrlUC.execute())
                }
                .flatMapCompletable {
                    // With a cashier uuid, the endpoint receives it URL-encoded and the lambda
                    // returns early. Without a cashier or uuid, control falls through to the
                    // null-uuid branch below.
                    cashierRepository.cashier?.uuid?.let { uuid ->
                        when (type) {
                            EntityType.DRAWER_CASH_IN -> return@flatMapCompletable mRemoteApi.cashIn(it, uuid.urlEncodeUtf8())
                            EntityType.DRAWER_CASH_OUT -> return@flatMapCompletable mRemoteApi.cashOut(it, uuid.urlEncodeUtf8())
                            else -> return@flatMapCompletable Completable.error(IllegalArgumentException("wrong entity type"))
                        }
                    }
                    // Only DRAWER_CASH_IN and DRAWER_CASH_OUT are accepted; any other type ends in
                    // an IllegalArgumentException error.
                    when (type) {
                        EntityType.DRAWER_CASH_IN -> mRemoteApi.cashIn(it, null)
                        EntityType.DRAWER_CASH_OUT -> mRemoteApi.cashOut(it, null)
                        else -> Completable.error(IllegalArgumentException("wrong entity type"))
                    }
                }
                .applySchedulers(SchedulerType.IO)
                .andThen(saveCashOperation(type, withShiftClosin, cashOperation).flatMapCompletable { id ->
                    rxCompletable {
                        // The status update is awaited first, so the analytics event is tracked
                        // only after the uploaded flag is stored.
                        updateMsOperationStatus(id, true).await()

                        analytics.track(UniversalAnalyticsEvent.CreateCashOut())
                    }
                })
    }
}
