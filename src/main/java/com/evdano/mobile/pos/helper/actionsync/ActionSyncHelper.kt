/*
 * Replays locally stored actions, one at a time, against the remote POS API and records whether
 * each upload succeeded. create must run first: it obtains the ActionApi that reads actions and
 * stores their sync status, and every action-store call fails with "ActionApi not initialized!"
 * until then. uploadLastAction reads the action at an offset, decodes its JSON payload by action
 * type in provideAction, sends it, and marks it synced. The lenientMode flag is shared state that
 * every payload parse reads through buildReader.
 */
package com.evdano.mobile.pos.helper.actionsync

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.pos.api.remote.IHostHolder
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.api.remote.urlEncodeUtf8
import com.evdano.mobile.pos.common.exceptions.ActionThrowable
import com.evdano.mobile.pos.common.rx.SchedulerType
import com.evdano.mobile.pos.common.rx.applyCompletableSchedulers
import com.evdano.mobile.pos.common.rx.applyMaybeSchedulers
import com.evdano.mobile.pos.common.rx.applySchedulers
import com.evdano.mobile.pos.interactor.mappers.AdvanceMapper
import com.evdano.mobile.pos.interactor.mappers.AdvancePaymentReturnTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.CounterPartyTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.MsCashOperationTOMapper
import com.evdano.mobile.processing.processingcloud.data.mapper.RetailDemandTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.RetailProductTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.RetailSalesReturnTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.ShiftTOMapper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.local.action.ActionApi
import com.evdano.mobile.poscore.local.action.ActionApiProvider
import com.evdano.mobile.poscore.local.action.ActionType
import com.evdano.mobile.poscore.local.action.PersistAction
import com.evdano.mobile.poscore.local.log.LogApi
import com.evdano.mobile.poscore.local.log.LogApiImpl
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.ms.MsCashOperation
import com.evdano.mobile.poscore.model.ms.MsOperation
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Mappers and the settings repository shape each decoded payload into the request body for its
 * action type.
 */
class ActionSyncHelper(
    private val apiManager: RemoteApiManager,
    private val hostHolder: IHostHolder,
    private val actionApiProvider: ActionApiProvider,
    private val retailDemandTOMapper: RetailDemandTOMapper,
    private val retailSalesReturnTOMapper: RetailSalesReturnTOMapper,
    private val advancePaymentReturnTOMapper: AdvancePaymentReturnTOMapper,
    private val advanceMapper: AdvanceMapper,
    private val settingsRepository: ISettingsRepository,
    private val gson: Gson
) : IActionSyncHelper {

    /**
     * Null until create runs, and stays null if it is never called.
     */
    private var actionApi: ActionApi? = null

    /**
     * Fetched from apiManager on each access rather than cached, so every upload uses whatever
     * interface the manager returns at that moment.
     */
    private val remoteApi: PosRemoteApi
        get() = apiManager.getApiInterface()

    private val logApi: LogApi = LogApiImpl()

    /**
     * Read each time buildReader runs, so switching it on affects only payloads parsed afterwards.
     */
    private var lenientMode: Boolean = false

    /**
     * Must precede any read, upload or cleanup call.
     */
    override fun create() {
        actionApi = actionApiProvider.provide()
    }

    override fun destroy() {
        actionApi?.close()
    }

    /**
     * A one-way switch: nothing in this class turns lenient parsing off again.
     */
    override fun enableLenientMode() {
        lenientMode = true
    }

    /**
     * The timestamp is taken at call time, not when the returned Observable is subscribed.
     */
    override fun writeLog(logLevel: LogLevel, msg: String): Observable<Boolean> {
        return logApi.writeLogAsync(logLevel, System.currentTimeMillis(), msg)
            .compose(applySchedulers(SchedulerType.UI))
    }

    /**
     * Fails with "ActionApi not initialized!" rather than completing if create has not run.
     */
    override fun cleanCompletedActions(): Completable {
        return actionApi
            ?.clearCompletedActions()
            ?.compose(applyCompletableSchedulers(SchedulerType.IO))
            ?: Completable.error(Exception("ActionApi not initialized!"))
    }

    /**
     * Marks the action at this offset as not synced and attaches the error text. If no action
     * exists there, the Maybe is empty and this completes without writing anything.
     */
    override fun setLastActionError(offset: Int, error: String): Completable {
        return readLastAction(offset)
            .flatMapCompletable { actionApi?.setActionSyncStatus(it.time, false, error) }
    }

    /**
     * The action's time value serves as its key for the status update. An empty read completes
     * without uploading. A failed upload skips the status update, so the action stays unsynced and
     * the error reaches the subscriber.
     */
    override fun uploadLastAction(offset: Int): Completable {
        return readLastAction(offset)
            .doOnSuccess { action ->
                writeLog(LogLevel.INFO, "Попытка загрузить данные: ${action.payload}")
            }
            .flatMapSingleElement { action ->
                provideAction(action)
                    .toSingleDefault(action.time)
                    .onErrorResumeNext {
                        // Wraps the failure with the action's type so a subscriber can tell which
                        // kind of upload failed.
                        Single.error(ActionThrowable(it, ActionType.fromInt(action.logAction)))
                    }
            }
            .flatMapCompletable { setLastActionStatus(it) }
    }

    /**
     * The offset is passed straight to ActionApi.readAction.
     */
    private fun readLastAction(offset: Int): Maybe<PersistAction> {
        return actionApi
            ?.readAction(offset)
            ?.compose(applyMaybeSchedulers(SchedulerType.UI))
            ?: Maybe.error(Exception("ActionApi not initialized!"))
    }

    /**
     * Each branch parses the payload into its own model, maps it with the current API URL, and
     * builds the remote call. Parsing and mapping happen right away when this method runs, so a
     * malformed payload throws here instead of surfacing as a Completable error. Types with no
     * branch yield an UnsupportedOperationException error.
     */
    private fun provideAction(action: PersistAction): Completable {
        return when (ActionType.fromInt(action.logAction)) {
            ActionType.ACTION_OPEN_SHIFT -> {
                // Open and close shift send the same mapped shift, differing only in endpoint. The
                // cashier uid is URL-encoded when present and passed as null otherwise.
                val shift = gson.fromJson(buildReader(action.payload), Shift::class.java)
                val shiftTO = ShiftTOMapper().apply(shift, hostHolder.getApiUrl())

                remoteApi
                    .openShift(shiftTO, action.cashierUid?.urlEncodeUtf8())
                    .compose(applyCompletableSchedulers(SchedulerType.IO))
            }
            ActionType.ACTION_CLOSE_SHIFT -> {
                val shift = gson.fromJson(buildReader(action.payload), Shift::class.java)
                val shiftTO = ShiftTOMapper().apply(shift, hostHolder.getApiUrl())

                remoteApi
                    .closeShift(shiftTO, action.cashierUid?.urlEncodeUtf8())
                    .compose(applyCompletableSchedulers(SchedulerType.IO))
            }
            ActionType.ACTION_CREATE_PRODUCT -> {
                val assortment = gson.fromJson(buildReader(action.payload), Assortment::class.java)

                remoteApi
                    .createProduct(RetailProductTOMapper().apply(assortment, hostHolder.getApiUrl(), true))
                    .compose(applyCompletableSchedulers(SchedulerType.IO))
            }
            ActionType.ACTION_CREATE_COUNTERPARTY -> {
                val counterparty = gson.fromJson(buildReader(action.payload), Counterparty::class.java)

                remoteApi
                    .createCounterparty(CounterPartyTOMapper().apply(counterparty, hostHolder.getApiUrl()))
                    .compose(applyCompletableSchedulers(SchedulerType.IO))
            }
            // Cash in and cash out decode the same MsCashOperation model and differ only in the
            // endpoint.
            ActionType.ACTION_DRAWER_CASH_IN -> {
                val cashOperation = gson.fromJson(buildReader(action.payload), MsCashOperation::class.java)

                remoteApi
                    .cashIn(MsCashOperationTOMapper().apply(cashOperation, hostHolder.getApiUrl()), action.cashierUid?.urlEncodeUtf8())
                    .compose(applyCompletableSchedulers(SchedulerType.IO))
            }
            ActionType.ACTION_DRAWER_CASH_OUT -> {
                val cashOperation = gson.fromJson(buildReader(action.payload), MsCashOperation::class.java)

                remoteApi
                    .cashOut(MsCashOperationTOMapper().apply(cashOperation, hostHolder.getApiUrl()), action.cashierUid?.urlEncodeUtf8())
                    .compose(applyCompletableSchedulers(SchedulerType.IO))
            }
            ActionType.ACTION_DEMAND_OPERATION -> {
                val demand = gson.fromJson(buildReader(action.payload), Operation.Demand::class.java)
                // If either the settings or their organization is missing, the demand is mapped as
                // if the organization pays VAT.
                val isOrganizationVatPayer = settingsRepository.getDbSettings()?.organization?.payerVat ?: true

                remoteApi
                    .createDemand(retailDemandTOMapper.toNetwork(demand, hostHolder.getApiUrl(), isOrganizationVatPayer, true))
                    .compose(applyCompletableSchedulers(SchedulerType.IO))
            }
            // Product updates are mapped with the final flag false, while product creation above
            // passes true.
            ActionType.ACTION_UPDATE_PRODUCT -> {
                val assortment = gson.fromJson(buildReader(action.payload), Assortment::class.java)

                // Update by server id when it is known, otherwise by sync id
                if (!assortment.id?.msId.isNullOrEmpty()) {
                    // Example: an id with msId "" or null falls to the branch below and is
                    // addressed by its syncId instead.
                    remoteApi
                        .updateAssortment(assortment.id?.type, assortment.id?.msId, RetailProductTOMapper().apply(assortment, hostHolder.getApiUrl(), false))
                        .compose(applyCompletableSchedulers(SchedulerType.IO))
                } else {
                    remoteApi
                        .updateAssortmentSyncid(assortment.id?.type, assortment.id?.syncId, RetailProductTOMapper().apply(assortment, hostHolder.getApiUrl(), false))
                        .compose(applyCompletableSchedulers(SchedulerType.IO))
                }
            }
            // Demands and sales returns are mapped with their mapper's final flag set to true.
            ActionType.ACTION_CREATE_SALES_RETURN -> {
                val operation = gson.fromJson(buildReader(action.payload), MsOperation::class.java)

                remoteApi
                    .createSalesReturn(retailSalesReturnTOMapper.toNetwork(operation, hostHolder.getApiUrl(), true))
                    .compose(applyCompletableSchedulers(SchedulerType.IO))
            }
            ActionType.ACTION_ADVANCE_OPERATION -> {
                val advance = gson.fromJson(buildReader(action.payload), Operation.Advance::class.java)

                // Unlike the other branches, this one builds the request in a coroutine. The
                // Completable starts on the main dispatcher, the mapping and remote call run on
                // the IO dispatcher, and it completes when that block returns or errors with what
                // it throws.
                rxCompletable(Dispatchers.Main.immediate) {
                    withContext(Dispatchers.IO) {
                        remoteApi
                            .createAdvance(advanceMapper.toNetwork(advance))
                    }
                }
            }
            // Uses the same coroutine bridge as the advance branch, with the return mapper in
            // place of the advance mapper.
            ActionType.ACTION_ADVANCE_REFUND_OPERATION -> {
                val msAdvanceReturnOperation = gson.fromJson(buildReader(action.payload), MsOperation::class.java)

                rxCompletable(Dispatchers.Main.immediate) {
                    withContext(Dispatchers.IO) {
                        remoteApi
                            .createAdvancePaymentReturn(advancePaymentReturnTOMapper.toNetwork(msAdvanceReturnOperation))
                    }
                }
            }
            else -> Completable.error(UnsupportedOperationException("Not supported"))
        }
    }

    /**
     * Called only after a successful upload. It flags the action as synced and clears its error
     * text to an empty string.
     */
    private fun setLastActionStatus(persistId: Long): Completable {
        return actionApi
            ?.setActionSyncStatus(persistId, true, "")
            ?.compose(applyCompletableSchedulers(SchedulerType.IO))
            ?: Completable.error(Exception("ActionApi not initialized!"))
    }

    /**
     * Builds a fresh reader for every payload. Its leniency follows lenientMode at the moment of
     * parsing.
     */
    private fun buildReader(payload: String): JsonReader {
        return JsonReader(payload.reader()).apply {
            isLenient = lenientMode
        }
    }
}
